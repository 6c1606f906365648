/*
 * Wraps an androidx ExifInterface built from the stream; getAttribute returns null for an absent
 * tag, byteOrder stays null, and getIntValue parses trimmed text, ignoring the order argument.
 */
package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    val byteOrder: ByteOrder? = null

    fun getAttribute(tag: String): ExifValue? = exif.getAttribute(tag)?.let { ExifValue(it) }
}

class ExifValue(private val text: String) {
    /** Throws NumberFormatException when the value is not a number. */
    fun getIntValue(order: ByteOrder?): Int = text.trim().toInt()
}
