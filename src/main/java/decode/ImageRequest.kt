package decode

/** A decode of one image source with its settings, as the bitmap decoder reads it. */
class ImageRequest(
    val source: ImageSourceHolder,
    val settings: DecodeSettings,
    val exifOrientationPolicy: ExifOrientationPolicy,
)
