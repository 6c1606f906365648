package app.queries

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object QueryHelper {
    /** Runs [block] in [scope] after [delayMs]; it is cancelled with the scope. */
    @JvmStatic
    fun launchDelayed(scope: CoroutineScope, delayMs: Long, block: suspend () -> Unit): Job =
        scope.launch {
            delay(delayMs)
            block()
        }
}
