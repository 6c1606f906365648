/*
 * Forwards messages, throwables and tags to the Timber forest it is given: debug level for plain
 * messages and error level for throwables.
 */
package m8;

import timber.log.Timber;

public final class a_2 {
    private final Timber.Forest forest;

    public a_2(Timber.Forest forest) {
        this.forest = forest;
    }

    public void a(String message) {
        forest.d(message);
    }

    public void c(String message, Object[] args, Throwable t) {
        forest.e(t, message, args);
    }

    public void d(Throwable t) {
        forest.e(t);
    }

    public void g(String tag) {
        forest.tag(tag);
    }
}
