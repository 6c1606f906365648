/*
 * Draws a drawable into a bitmap sized by its intrinsic width and height; passing null as the
 * config leaves the bitmap format to the toBitmap extension.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
