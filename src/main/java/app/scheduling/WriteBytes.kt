/*
 * Writes a whole byte array or buffer to a ktor channel, suspending until done.
 */
package app.scheduling

import io.ktor.utils.io.ByteWriteChannel
import java.nio.ByteBuffer

suspend fun ByteWriteChannel.writeBytes(src: ByteArray) {
    writeFully(src, 0, src.size)
}

suspend fun ByteWriteChannel.writeBytes(src: ByteBuffer) {
    writeFully(src)
}
