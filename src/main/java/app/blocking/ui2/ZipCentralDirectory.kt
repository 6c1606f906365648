package app.blocking.ui2

import java.io.IOException
import okio.BufferedSource
import okio.Path
import okio.Path.Companion.toPath

/** The root path of a zip archive opened as a file system. */
internal val ZIP_ROOT: Path = "/".toPath()

/** One central directory record: the entry's path inside the archive and its local header offset. */
internal class CentralEntry(val canonicalPath: Path, val offset: Long)

/**
 * Reads one central directory file header from source, including its zip64 extra field, and
 * leaves source at the next header.
 */
@Throws(IOException::class)
internal fun readCentralEntry(source: BufferedSource): CentralEntry {
    val signature = source.readIntLe()
    if (signature != 0x02014b50) {
        throw IOException("bad zip: expected " + hex(0x02014b50) + " but was " + hex(signature))
    }
    // Version made by and version needed to extract.
    source.skip(4L)
    val bitFlag = source.readShortLe().toInt() and 0xffff
    if (bitFlag and 1 != 0) {
        throw IOException("unsupported zip: general purpose bit flag=" + hex(bitFlag))
    }
    // Compression method, time, date and CRC-32.
    source.skip(10L)
    var compressedSize = source.readIntLe().toLong() and 0xffffffffL
    var size = source.readIntLe().toLong() and 0xffffffffL
    val nameSize = source.readShortLe().toInt() and 0xffff
    val extraSize = source.readShortLe().toInt() and 0xffff
    val commentSize = source.readShortLe().toInt() and 0xffff
    // Disk number start, internal and external attributes.
    source.skip(8L)
    var offset = source.readIntLe().toLong() and 0xffffffffL
    val name = source.readUtf8(nameSize.toLong())
    if (name.indexOf('\u0000') != -1) {
        throw IOException("bad zip: filename contains 0x00")
    }

    var remaining = extraSize.toLong()
    while (remaining >= 4L) {
        val headerId = source.readShortLe().toInt() and 0xffff
        val dataSize = source.readShortLe().toLong() and 0xffffL
        remaining -= 4L
        if (dataSize > remaining) {
            throw IOException("bad zip: truncated value in extra field")
        }
        var used = 0L
        // The zip64 field holds 64-bit values for exactly those sizes that are saturated above.
        if (headerId == 0x1) {
            if (size == 0xffffffffL && used + 8L <= dataSize) {
                size = source.readLongLe()
                used += 8L
            }
            if (compressedSize == 0xffffffffL && used + 8L <= dataSize) {
                compressedSize = source.readLongLe()
                used += 8L
            }
            if (offset == 0xffffffffL && used + 8L <= dataSize) {
                offset = source.readLongLe()
                used += 8L
            }
        }
        source.skip(dataSize - used)
        remaining -= dataSize
    }
    source.skip(remaining + commentSize)
    return CentralEntry(ZIP_ROOT / name, offset)
}

private fun hex(value: Int): String = "0x" + Integer.toString(value, 16)
