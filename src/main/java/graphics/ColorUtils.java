/*
 * e returns color with its alpha byte replaced by alpha, 0 to 255.
 */
package graphics;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int e(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
