/*
 * Runs one connection-listener callback on the task queue. Kind 0 reports new settings unwrapped
 * from an ObjectRef. Other kinds report a new stream, and if the listener throws an IOException
 * the stream is closed with PROTOCOL_ERROR.
 */
package app.http2.connection

import app.http2.platform.Platform
import okhttp3.internal.concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref

class StreamTask(
    name: String?,
    @JvmField val connection: Http2Connection,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Task(name, true) {

    override fun runOnce(): Long {
        when (kind) {
            0 -> {
                connection.listener.onSettings(connection, (payload as Ref.ObjectRef<*>).element as Settings)
                return -1L
            }
            else -> {
                try {
                    connection.listener.onStream(payload as Http2Stream)
                } catch (e: IOException) {
                    Platform.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e)
                    // A failure while closing is ignored, because the original error has already
                    // been logged.
                    try {
                        (payload as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                return -1L
            }
        }
    }
}
