/*
 * Scroll callback that reads the first and last completely visible item positions of a
 * RecyclerView and passes them to two state flows through TopVisibilityUpdater. Each call cancels
 * the job started by the previous call, so at most one update runs at a time. It also stores the
 * current item count in resultRef.
 */
package app.blocking

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VisiblePositionsUpdater(private val scrollRef: Ref.ObjectRef<Job?>, private val layoutManager: LinearLayoutManager, private val state: LifecycleOwner, private val resultRef: Ref.IntRef, private val firstHandler: MutableStateFlow<Int>, private val lastHandler: MutableStateFlow<Int>) : Function3<RecyclerView, Int, Int, Unit> {
    override fun invoke(rv: RecyclerView, dx: Int, dy: Int) {
        val scroll = scrollRef.element
        if (scroll != null) {
            scroll.cancel()
        }
        // Both positions are -1 when no item is fully visible.
        val firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastPos = layoutManager.findLastCompletelyVisibleItemPosition()
        scrollRef.element = state.lifecycleScope.launch { TopVisibilityUpdater(firstHandler, firstPos, lastHandler, lastPos).run() }
        resultRef.element = layoutManager.itemCount
    }
}
