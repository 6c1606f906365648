package app.blocking.ui2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.AppListBinding
import app.logging.LogTree

/** Shows [view] when [visible], otherwise removes it from the layout. */
fun AppListFragment.toggleVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun AppListFragment.q(resId: Int): String = getString(resId)

/** The owner of the fragment's current view. */
fun AppListFragment.s(): LifecycleOwner = viewLifecycleOwner

val AppListFragment.binding6: AppListBinding
    get() = binding

internal fun LogTree.mark(tag: String): LogTree = tag(tag)

internal fun LogTree.info(message: String) = debug(message)

/** Shows [items] in the list; null clears it. */
fun AppRuleAdapter.setItems(items: List<*>?) = submitList(items as List<Nothing>?)
