/*
 * Holds an executor that runs each task at once on the calling thread, with no queue.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    public static final Executor direct = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private TaskExecutors() {
    }
}
