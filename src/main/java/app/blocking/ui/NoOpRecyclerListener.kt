/*
 * Scroll callback taking a recycler view, dx and dy that ignores every call.
 */
package app.blocking.ui

import androidx.recyclerview.widget.RecyclerView

object NoOpRecyclerListener : (RecyclerView, Int, Int) -> Unit {
    override fun invoke(recyclerView: RecyclerView, dx: Int, dy: Int) { /* intentionally empty */ }
}
