/*
 * Java entry points to Material's theme checks for views that use its styles.
 */
package app.ui.animation;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.internal.ThemeEnforcement;

public final class ThemeValidator {

    private ThemeValidator() {
    }

    /**
     * Only the context's AppCompat theme is checked; the attribute set and style arguments are
     * ignored.
     */
    public static void checkTheme(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        ThemeEnforcement.checkAppCompatTheme(context);
    }

    public static void checkAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        // The attributes are obtained only for the checks this call makes and are recycled at
        // once; no value is read.
        ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceResIndices).recycle();
    }
}
