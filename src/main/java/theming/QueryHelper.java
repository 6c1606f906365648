/*
 * Static wrappers over Material Components theme lookups, each returning the given default when
 * the attribute is unresolved, plus one color blend.
 */
package theming;

import android.animation.TimeInterpolator;
import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.motion.MotionUtils;

public final class QueryHelper {

    private QueryHelper() {
    }

    /**
     * Returns a color int; the attribute id passes through ThemeUtils.attr before the lookup.
     */
    public static int readInt(Context context, int attr, int defaultValue) {
        return MaterialColors.getColor(context, telecom.ThemeUtils.attr(attr), defaultValue);
    }

    public static int resolveInteger(Context context, int attr, int defaultValue) {
        return MotionUtils.resolveThemeDuration(context, attr, defaultValue);
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attr, defaultInterpolator);
    }

    /**
     * Parameter order differs from MaterialColors.layer, which takes the overlay color before its
     * alpha.
     */
    public static int blendColor(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
