/*
 * A fixed set of four image MIME types, matched by exact, case-sensitive string.
 */
package decode

object ExifMimeTypes {
    val supported: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
