/*
 * Holds one shared AppLogger with its warning and info loggers.
 */
package app.logging;

public final class Logs {

    public static final AppLogger logger = new AppLogger();

    private Logs() {
    }
}
