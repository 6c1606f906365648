package colors;

import androidx.core.graphics.ColorUtils;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int composite(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
