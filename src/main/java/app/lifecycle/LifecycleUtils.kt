package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object LifecycleUtils {

    /**
     * Runs block after delayMillis in the owner's lifecycle scope, so it is dropped when the owner
     * is destroyed first.
     */
    fun launchWithDelay(owner: LifecycleOwner, delayMillis: Long, block: () -> Unit): Job =
        owner.lifecycleScope.launch {
            kotlinx.coroutines.delay(delayMillis)
            block()
        }
}
