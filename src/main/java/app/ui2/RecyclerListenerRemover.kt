/*
 * Deferred action that adds listener to view's scroll listeners when mode is 0 and removes it for
 * any other mode, for example mode 1.
 */
package app.ui2

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as ServiceUtils

internal class RecyclerListenerRemover(
    private val view: RecyclerView,
    private val listener: ServiceUtils,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> view.addOnScrollListener(listener)
            else -> view.removeOnScrollListener(listener)
        }
    }
}
