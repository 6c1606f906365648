/*
 * Timber tree that drops the tag and passes the priority, message and throwable to its subclass's
 * e.
 */
package m8;

import timber.log.Timber;

public abstract class b_2 extends Timber.Tree {
    @Override
    protected final void log(int priority, String tag, String message, Throwable t) {
        e(priority, message, t);
    }

    public abstract void e(int priority, String message, Throwable t);
}
