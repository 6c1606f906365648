/*
 * Sets a drawable's tint color, tint list or tint mode through DrawableCompat, which applies them
 * across platform versions.
 */
package M;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public final class a_2 {
    private a_2() {
    }

    public static void g(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }

    public static void h(Drawable drawable, ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }

    public static void i(Drawable drawable, PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(drawable, tintMode);
    }
}
