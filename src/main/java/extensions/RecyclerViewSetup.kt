package extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import telecom.observeScroll

/** Calls [onScroll] whenever the user starts dragging the list, until [owner] is destroyed. */
fun RecyclerView.setupList(owner: LifecycleOwner, onScroll: () -> Any?) = observeScroll(owner, onScroll)

/**
 * Reports the list's scroll state changes to [onStateChanged] and its scrolled distances to
 * [onScrolled], until [owner] is destroyed.
 */
fun RecyclerView.setupRecycler(
    owner: LifecycleOwner,
    onStateChanged: (RecyclerView, Int) -> Any?,
    onScrolled: (RecyclerView, Int, Int) -> Unit,
) {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            onStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onScrolled(recyclerView, dx, dy)
        }
    }
    addOnScrollListener(listener)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeOnScrollListener(listener)
        }
    })
}
