/*
 * Logs through Timber's forest by way of one shared a_3 instance. a sends a debug message, c logs
 * a throwable as an error, and h sets the tag for the next log call.
 */
package we;

import timber.log.Timber;

public final class a_2 {
    public static final a_3 a = new a_3(Timber.Forest);

    private a_2() {
    }

    public static void a(String message) {
        a.a(message);
    }

    public static void c(Throwable t) {
        a.c(t);
    }

    public static void h(String tag) {
        a.h(tag);
    }

    public static final class a_3 {
        private final Timber.Forest forest;

        public a_3(Timber.Forest forest) {
            this.forest = forest;
        }

        public void a(String message) {
            forest.d(message);
        }

        public void c(Throwable t) {
            forest.e(t);
        }

        public void h(String tag) {
            forest.tag(tag);
        }
    }
}
