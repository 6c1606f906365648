package app.probe

import app.coroutine.BaseHttpResponse
import io.ktor.utils.io.discard

// Hands the response to the handler, then reads the rest of its content; errors are ignored
class ChannelProbe(
    private val channel: BaseHttpResponse,
    private val settings: ProbeHandler,
) {

    suspend fun run() {
        // A failing handler is caught, so the remaining content is still read.
        runCatching { settings.handler(channel) }

        val content = channel.content as io.ktor.utils.io.ByteReadChannel
        if (content.isClosedForRead) return
        runCatching { content.discard() }
    }
}
