package decode

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/** Keeps the first failure of its source, so the decoder can rethrow it after each read. */
class BufferHolder(delegate: Source) : ForwardingSource(delegate) {
    var error: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            error = e
            throw e
        }
    }
}
