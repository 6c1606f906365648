/*
 * Shared java.util.logging logger named after this class, plus an atomic flag that starts false.
 */
package util.log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LogUtil {
    public static final Logger LOGGER = Logger.getLogger(LogUtil.class.getName());
    public static final AtomicBoolean INITIALIZED = new AtomicBoolean(false);
}
