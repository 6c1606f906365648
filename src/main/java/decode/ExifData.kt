/*
 * Pairs an EXIF rotation with a flip flag; NONE means rotation 0, no flip.
 */
package decode

data class ExifData(val rotation: Int, val flip: Boolean) {
    companion object {
        @JvmField val NONE = ExifData(0, false)
    }
}
