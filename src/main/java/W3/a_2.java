/*
 * Forwards a ripple color state list to Material's RippleUtils sanitizer and returns its result.
 */
package W3;

import android.content.res.ColorStateList;
import com.google.android.material.ripple.RippleUtils;

public final class a_2 {
    private a_2() {
    }

    public static ColorStateList c(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
