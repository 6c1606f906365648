/*
 * Extends LogTree with two loggers at fixed priorities, warning and info, that write under the
 * Hush tag.
 */
package app.logging;

import android.util.Log;

import java.util.Arrays;

public class AppLogger extends LogTree {

    public final LevelLogger warningLogger = new LevelLogger(Log.WARN);
    public final LevelLogger infoLogger = new LevelLogger(Log.INFO);

    public static final class LevelLogger {
        private final int priority;

        LevelLogger(int priority) {
            this.priority = priority;
        }

        public void log(Object... values) {
            // Writes the array form of the arguments, so log(1, "a") writes [1, a].
            Log.println(priority, "Hush", Arrays.toString(values));
        }
    }
}
