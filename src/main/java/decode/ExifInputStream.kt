package decode

import java.io.InputStream

/** Reports a large available() count, since the EXIF reader treats 0 as the end of the stream. */
class ExifInputStream(private val delegate: InputStream) : InputStream() {
    private var available = 1073741824

    override fun read(): Int {
        val value = delegate.read()
        if (value == -1) available = 0
        return value
    }

    override fun read(b: ByteArray): Int {
        val count = delegate.read(b)
        if (count == -1) available = 0
        return count
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val count = delegate.read(b, off, len)
        if (count == -1) available = 0
        return count
    }

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun available(): Int = available

    override fun close() = delegate.close()
}
