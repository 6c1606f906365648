package telecom

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hands each value of [flow] to [collector] while the fragment's view is started; collection stops
 * with the view.
 */
fun <T> Fragment.collectOnLifecycle(flow: Flow<T>, collector: (T) -> Any?): Job {
    val owner = viewLifecycleOwner
    return owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { collector(it) }
        }
    }
}

fun <T> Fragment.collectFlow(flow: Flow<T>, collector: (T) -> Any?): Job = collectOnLifecycle(flow, collector)

@JvmName("collectFlowOf")
fun <T> collectFlow(fragment: Fragment, flow: Flow<T>, collector: (T) -> Any?): Job =
    fragment.collectOnLifecycle(flow, collector)

fun <T> Fragment.collectWithLifecycle(flow: Flow<T>, collector: (T) -> Any?): Job = collectOnLifecycle(flow, collector)

/** Runs [action] on the main thread of the fragment's activity; nothing runs once it is detached. */
fun Fragment.runOnMainThread(action: () -> Unit) {
    activity?.runOnUiThread(action)
}

fun <T> Fragment.collectFlowWhenStarted(flow: Flow<T>, collector: (T) -> Any?): Job = collectOnLifecycle(flow, collector)

/** Hands each value of [liveData] to [observer] while the fragment's view lives. */
fun <T> Fragment.observe(liveData: LiveData<T>, observer: (T) -> Any?) {
    liveData.observe(viewLifecycleOwner) { observer(it) }
}
