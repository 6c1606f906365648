/*
 * Static color helpers over AndroidX ColorUtils. withAlpha replaces a color's alpha channel, and
 * composite draws the foreground over the background using the foreground's alpha.
 */
package colors;


public final class ColorUtils {

    private ColorUtils() {
    }

    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int composite(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
