/*
 * Copies all bytes from source into the writer's channel through one buffer borrowed from
 * ByteArrayPool, calling onProgress after each chunk with the running total, then closes the
 * output with the source's close cause and returns the buffer to the pool.
 */
package app.copy

import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope

class ChannelCopier(
    private val source: ByteReadChannel,
    private val maxBytes: Long?,
    private val onProgress: suspend (copied: Long, max: Long) -> Unit,
) {
    suspend fun copyTo(out: WriterScope) {
        val pool = ByteArrayPool
        val buffer = pool.borrow()
        try {
            var copied = 0L
            // maxBytes does not stop the copy and is only passed to onProgress; a null limit
            // becomes -1.
            val max = maxBytes ?: -1L
            val ch = out.channel
            while (!source.isClosedForRead) {
                val n = source.readAvailable(buffer, 0, buffer.size)
                ch.writeFully(buffer, 0, n)
                copied += n
                onProgress(copied, max)
            }
            // Pass the source's failure (if any) on to the output channel
            val cause = source.closedCause
            ch.close(cause)
            // An empty source still reports progress once
            if (cause == null && copied == 0L) {
                onProgress(0L, max)
            }
        } finally {
            // Runs even when a write or the progress callback throws, so the buffer always goes
            // back to the pool.
            pool.recycle(buffer)
        }
    }
}
