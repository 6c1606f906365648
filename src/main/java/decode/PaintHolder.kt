/*
 * One shared Paint with dithering and bitmap filtering on; changing it affects every user.
 */
package decode

import android.graphics.Paint

object PaintHolder {
    val paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
}
