/*
 * Shares one LogTree; instance and logger name the same object.
 */
package app.blocking;

import app.logging.LogTree;

public final class ErrorLogger {

    public static final LogTree instance = new LogTree();
    public static final LogTree logger = instance;

    private ErrorLogger() {
    }
}
