package license

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Runs a coroutine block to its end on the calling thread. */
object SyncRunner {
    /** The lowest bit of [defaults] takes the empty context in place of [context]. */
    fun <T> run(context: CoroutineContext?, block: suspend CoroutineScope.() -> T, defaults: Int): T =
        runBlocking(if (context == null || defaults and 1 != 0) EmptyCoroutineContext else context, block)
}
