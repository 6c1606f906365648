package app.callers.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.blocking.HushUtils

/**
 * Shows [bottomView] while [list] has more items below the visible ones and [topView] while it has
 * more above them, until [owner] is destroyed.
 */
fun HushUtils.Companion.setupEmptyView(owner: LifecycleOwner, list: RecyclerView, bottomView: View, topView: View) {
    fun update() {
        bottomView.isVisible = list.canScrollVertically(1)
        topView.isVisible = list.canScrollVertically(-1)
    }
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
    }
    val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> update() }
    list.addOnScrollListener(listener)
    list.addOnLayoutChangeListener(layoutListener)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            list.removeOnScrollListener(listener)
            list.removeOnLayoutChangeListener(layoutListener)
        }
    })
}
