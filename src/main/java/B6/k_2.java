/*
 * One shared wrapper around the Ktor default transformers logger that writes each message at trace
 * level.
 */
package B6;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class k_2 {
    public static final k_2 a = new k_2(LoggerFactory.getLogger("io.ktor.client.plugins.defaultTransformers"));

    private final Logger logger;

    private k_2(Logger logger) {
        this.logger = logger;
    }

    public void b(String message) {
        logger.trace(message);
    }
}
