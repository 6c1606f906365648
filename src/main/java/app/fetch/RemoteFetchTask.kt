package app.fetch

import app.sync.RemoteSource
import com.google.android.gms.tasks.Tasks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Fetches and activates the remote settings; true when newly fetched values were activated. */
class RemoteFetchTask(
    private val source: RemoteSource,
    private val completion: Continuation<Boolean>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        Tasks.await(source.fetchAndActivate())
}
