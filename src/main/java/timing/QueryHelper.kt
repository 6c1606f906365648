package timing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object QueryHelper {
    /** Runs [block] in the owner's scope after [delayMs]; it is cancelled with the owner. */
    @JvmStatic
    fun launchDelayed(owner: LifecycleOwner, delayMs: Long, block: suspend () -> Unit): Job =
        owner.lifecycleScope.launch {
            delay(delayMs)
            block()
        }

    /** Runs [block] in [scope] after [delayMs]. */
    @JvmStatic
    fun launchDelayed(scope: kotlinx.coroutines.CoroutineScope, delayMs: Long, block: suspend () -> Unit): Job =
        scope.launch {
            delay(delayMs)
            block()
        }
}
