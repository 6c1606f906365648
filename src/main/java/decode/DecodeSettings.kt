/*
 * Exposes a Coil Options object's decode fields as read-through properties: each getter reads
 * options again on every access, so nothing is cached here. precision pairs the requested size's
 * width and height into one Precision value.
 */
package decode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil.request.Options
import coil.size.Scale
import size.Precision

class DecodeSettings(private val options: Options) {
    val context: Context get() = options.context
    val config: Bitmap.Config get() = options.config
    val colorSpace: ColorSpace? get() = options.colorSpace
    val premultiplied: Boolean get() = options.premultipliedAlpha
    val allowRgb565: Boolean get() = options.allowRgb565
    val allowInexactSize: Boolean get() = options.allowInexactSize
    val scale: Scale get() = options.scale
    val precision: Precision get() = Precision(options.size.width, options.size.height)
}
