/*
 * Resolves a color attribute against the view's theme through MaterialColors, after passing the id
 * through ThemeUtils.attr.
 */
package r3;

import android.view.View;
import com.google.android.material.color.MaterialColors;

public final class e_2 {
    private e_2() {
    }

    public static int W(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, telecom.ThemeUtils.attr(colorAttributeResId));
    }
}
