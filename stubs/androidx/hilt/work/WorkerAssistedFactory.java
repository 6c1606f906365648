/*
 * Stand-in for androidx.hilt:hilt-work, which no registry here serves: the factory interface that
 * each injected worker's assisted factory implements.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
