package app.observe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The live data that forwards a source's values. */
typealias SourceHandle = MediatorLiveData<Any?>

/** A source added to a [SourceHandle]. */
typealias SourceObserver = LiveData<Any?>

/** Stops the handle from forwarding the source's values. */
class DetachSourceTask(
    private val handle: SourceHandle,
    private val source: SourceObserver,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handle.removeSource(source)
    }
}
