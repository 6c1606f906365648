package n;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public final class a_2 implements Executor {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
