package channels

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

@OptIn(InternalCoroutinesApi::class)
class ProtectedCall<E>(private val target: SendChannel<E>, private val argument: E) {
    // Sends the element; any failure is reported as a closed result.
    suspend fun run(): ChannelResult<Unit> {
        // Every Throwable is caught, so run never throws; callers must check the returned result.
        try {
            target.send(argument)
            return ChannelResult.success(Unit)
        } catch (e: Throwable) {
            return ChannelResult.closed(e)
        }
    }
}
