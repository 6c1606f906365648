/*
 * Draws the drawable into a bitmap using the androidx core helper.
 */
package helpers

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap as toBitmapCompat

fun Drawable.toBitmap(): Bitmap = toBitmapCompat()
