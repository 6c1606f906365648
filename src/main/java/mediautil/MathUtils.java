/*
 * Clamps a long into the range from min to max through AndroidX's MathUtils.
 */
package mediautil;

public final class MathUtils {

    private MathUtils() {
    }

    public static long clamp(long value, long min, long max) {
        return androidx.core.math.MathUtils.clamp(value, min, max);
    }
}
