/*
 * Wraps a context with the Material theme overlay taken from the view's attributes or default
 * style, so views inflate with that overlay applied.
 */
package app.ui.theme;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class ThemeWrapperHelper {

    private ThemeWrapperHelper() {
    }

    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, set, defStyleAttr, defStyleRes);
    }
}
