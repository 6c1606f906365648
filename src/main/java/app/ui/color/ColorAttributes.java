/*
 * Resolves a theme colour attribute through Material, throwing with the given component name in
 * the message when the theme lacks it.
 */
package app.ui.color;

import android.content.Context;
import com.google.android.material.resources.MaterialAttributes;

public final class ColorAttributes {

    private ColorAttributes() {
    }

    public static int resolveColor(int attributeResId, Context context, String errorMessageComponent) {
        return MaterialAttributes.resolveOrThrow(context, telecom.ThemeUtils.attr(attributeResId), errorMessageComponent);
    }
}
