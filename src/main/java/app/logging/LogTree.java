/*
 * Writes to Android's log at debug, info or error priority, and formats the message with
 * String.format when arguments are given. A tag set through tag() applies only to the next log
 * call on the same thread; after that the default Hush tag returns. The methods that take only a
 * throwable all log at error priority with an empty message.
 */
package app.logging;

import android.util.Log;

public class LogTree {

    private static final String DEFAULT_TAG = "Hush";

    /**
     * Kept per thread, so a tag set on one thread never labels another thread's message.
     */
    private final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    public LogTree tag(String tag) {
        explicitTag.set(tag);
        return this;
    }

    private String takeTag() {
        String tag = explicitTag.get();
        if (tag != null) {
            // Removing the tag after reading it makes it one-shot: tag("A").log(...) followed by
            // log(...) logs under A, then under Hush.
            explicitTag.remove();
            return tag;
        }
        return DEFAULT_TAG;
    }

    private static String format(String message, Object[] args) {
        if (message == null) {
            return "";
        }
        // A null message becomes empty, and with no args the message is not formatted, so a % in
        // it is printed as is.
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public void debug(String message, Object... args) {
        Log.d(takeTag(), format(message, args));
    }

    public void error(String message, Object[] args, Throwable throwable) {
        Log.e(takeTag(), format(message, args), throwable);
    }

    public void error(String message, Throwable throwable) {
        Log.e(takeTag(), message, throwable);
    }

    /**
     * A call with a String and a Throwable resolves to the two-argument overload above, not to
     * this varargs one.
     */
    public void error(String message, Object... args) {
        Log.e(takeTag(), format(message, args));
    }

    public void error(Throwable throwable) {
        Log.e(takeTag(), "", throwable);
    }

    public void log(String message, Object[] args, Throwable throwable) {
        error(message, args, throwable);
    }

    public void log(String message, Object... args) {
        // Logs at info priority, while the three-argument log logs at error priority.
        Log.i(takeTag(), format(message, args));
    }

    public void exception(Throwable throwable) {
        error(throwable);
    }

    public void logException(Throwable throwable) {
        error(throwable);
    }

    public void logThrowable(Throwable throwable) {
        error(throwable);
    }

    public void recordError(Throwable throwable) {
        error(throwable);
    }

    public void report(Throwable throwable) {
        error(throwable);
    }
}
