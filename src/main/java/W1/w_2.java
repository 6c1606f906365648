/*
 * Wraps the WorkManager logger current when d is called and writes debug messages through it.
 */
package W1;

import androidx.work.Logger;

public final class w_2 {
    private final Logger logger;

    private w_2(Logger logger) {
        this.logger = logger;
    }

    public static w_2 d() {
        return new w_2(Logger.get());
    }

    public void a(String tag, String message) {
        logger.debug(tag, message);
    }
}
