/*
 * Splits a response body into two channels so that a probe can read one copy while the other is
 * forwarded unchanged. If the filter allows it, one coroutine copies the content into both
 * channels. Both channels are closed when that coroutine ends. Each channel is wrapped as its own
 * response. The probe runs in the probe scope, and the pipeline proceeds without waiting for it.
 */
package app.probe

import app.actions.EventParamLogger
import app.coroutine.BaseHttpResponse
import app.coroutine.ContextKeys
import app.coroutine.withContent
import io.ktor.utils.io.copyToBoth
import io.ktor.utils.io.ByteChannel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch

class ProbeLauncher(
    private val settings: ProbeHandler,
    private val probeSettings: SessionFactory,
) {
    suspend fun launch(request: ProbeRequest, session: BaseHttpResponse) {
        settings.filter?.let {
            // Responses rejected by the filter are left as they are
            if (it(session.call) == false) {
                return
            }
        }

        val content = session.content
        // Both channels are created with autoFlush set to true, so each copied chunk is visible to
        // its reader at once.
        val channelServerToClient = ByteChannel(true)
        val channelClientToServer = ByteChannel(true)

        // Copies the original content into both channels
        val job =
            session.launch {
                content.copyToBoth(channelServerToClient, channelClientToServer)
            }
        // Closing both channels with the copy's cause lets each reader see the end of the data or
        // the same failure; otherwise a reader could wait forever.
        job.invokeOnCompletion { cause ->
            channelServerToClient.close(cause)
            channelClientToServer.close(cause)
        }

        val proceedResponse = session.call.withContent(channelClientToServer).response
        val probeResponse = session.call.withContent(channelServerToClient).response

        EventParamLogger.log(coroutineContext[ContextKeys.key])

        // A failure inside the handler is caught by ChannelProbe, and that coroutine then drains
        // the rest of the content.
        probeSettings.launch {
            ChannelProbe(
                channel = probeResponse,
                settings = settings,
            ).run()
        }

        request.proceedWith(proceedResponse)
    }
}
