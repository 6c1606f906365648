package app.obrefen.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Takes the picked timer length, in whole minutes, as the duration the timer runs for. */
class StartObreFen(
    private val minutes: Int,
    private val viewModel: ObreFenViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.durationMinutes.value = minutes
    }
}
