/*
 * Executor that runs each submitted Runnable at once on the calling thread, returning only after
 * it finishes; one shared instance.
 */
package app.blocking;

import app.http.RuntimeHelpers;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor instance = new DirectExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        RuntimeHelpers.checkNotNullParameter(runnable, "r");
        runnable.run();
    }
}
