/*
 * Stand-in for androidx.hilt:hilt-work, which no registry here serves: a WorkerFactory that
 * creates each worker through the assisted factory registered under the worker's class name.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public class HiltWorkerFactory extends WorkerFactory {
    private final Map<String, ? extends Provider<? extends WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories;

    public HiltWorkerFactory(Map<String, ? extends Provider<? extends WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    /** Returns null for a worker without a registered factory, so WorkManager's default creates it. */
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<? extends WorkerAssistedFactory<? extends ListenableWorker>> provider = workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return provider.get().create(appContext, workerParameters);
    }
}
