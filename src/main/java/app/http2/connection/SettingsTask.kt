/*
 * Applies new peer settings to an HTTP/2 connection as a one-shot task. Holding the writer lock
 * and then the connection lock, it merges the settings over the old ones, stores them, queues a
 * listener notification and hands them to the writer. After releasing the locks, it shifts every
 * open stream's send window by the change in initial window size.
 */
package app.http2.connection

import okhttp3.internal.concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref

class SettingsTask(
    name: String?,
    @JvmField val reader: Writer,
    @JvmField val settings: Settings,
) : Task(name, true) {

    /**
     * This field is always false, so new settings are always merged over the previous ones.
     */
    @JvmField
    val clearPrevious: Boolean = false

    override fun runOnce(): Long {
        val reader = this.reader
        val clearPrevious = this.clearPrevious
        var settings = this.settings
        val newPeerSettings = Ref.ObjectRef<Settings>()
        val connection = reader.connection
        val delta: Long
        val streamsToNotify: Array<Http2Stream>?
        synchronized(connection.writerLock) {
            synchronized(connection) {
                val previousPeerSettings = connection.peerSettings
                if (!clearPrevious) {
                    val merged = Settings()
                    merged.merge(previousPeerSettings)
                    merged.merge(settings)
                    settings = merged
                }
                newPeerSettings.element = settings
                // For example, an old initial window of 65535 and a new one of 131072 give a delta
                // of 65537. A smaller new value gives a negative delta.
                delta = settings.initialWindowSize().toLong() - previousPeerSettings.initialWindowSize()
                // The streams are copied while the lock is held, so the loop below works on a
                // fixed snapshot.
                streamsToNotify = if (delta != 0L && connection.streams.isNotEmpty()) {
                    connection.streams.values.toTypedArray()
                } else {
                    null
                }
                connection.peerSettings = newPeerSettings.element
                connection.taskQueue.execute(
                    StreamTask(connection.connectionName + " onSettings", connection, newPeerSettings, 0),
                    0L
                )
            }
            try {
                connection.writerLock.applySettings(newPeerSettings.element)
            } catch (e: IOException) {
                connection.tearDownConnection(e)
            }
        }

        // Streams get the change of the initial window size added to their window.
        if (streamsToNotify != null) {
            for (stream in streamsToNotify) {
                synchronized(stream) {
                    stream.windowSize += delta
                    // Only a growing window wakes threads that are waiting on the stream.
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }

        // Returning -1 tells the task queue not to run this task again.
        return -1L
    }
}
