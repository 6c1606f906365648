/*
 * Gives static access to one shared LogTree under four field names. Each method forwards to it and
 * logs at error priority.
 */
package app.logging;

public final class ErrorLogger {

    public static final LogTree instance = new LogTree();
    public static final LogTree INSTANCE = instance;
    public static final LogTree tree = instance;
    public static final LogTree logger = instance;

    private ErrorLogger() {
    }

    public static void logError(String message, Object[] args, Throwable throwable) {
        instance.error(message, args, throwable);
    }

    public static void d(Throwable throwable) {
        // Logs the throwable at error priority with an empty message.
        instance.error(throwable);
    }

    public static void report(Throwable throwable) {
        instance.report(throwable);
    }
}
