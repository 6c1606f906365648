package u6

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] each time the fragment's view reaches STARTED and cancels it when the view stops.
 */
fun Fragment.collectWhileStarted(block: suspend CoroutineScope.() -> Unit): Job {
    val owner = viewLifecycleOwner
    return owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
