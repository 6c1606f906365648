/*
 * Static wrappers over the data transport runtime's Logging: debug with one extra argument, error
 * with a throwable.
 */
package transportlog;

import com.google.android.datatransport.runtime.logging.Logging;

public final class ViewFinder {

    private ViewFinder() {
    }

    public static void debug(String tag, String message, Object arg) {
        Logging.d(tag, message, arg);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Logging.e(tag, message, throwable);
    }
}
