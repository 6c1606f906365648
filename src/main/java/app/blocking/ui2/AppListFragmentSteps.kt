package app.blocking.ui2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.AppListBinding
import app.logging.LogTree
import telecom.bindEditorAction
import telecom.observeTextChanges

/** Shows [view] when [visible], otherwise removes it from the layout. */
fun AppListFragment.toggleVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun AppListFragment.q(resId: Int): String = getString(resId)

val AppListFragment.binding6: AppListBinding
    get() = binding

internal fun LogTree.mark(tag: String): LogTree = tag(tag)

internal fun LogTree.info(message: String) = debug(message)

/** Shows [items] in the list; null clears it. */
fun AppRuleAdapter.setItems(items: List<*>?) = submitList(items as List<Nothing>?)

/** Brings the first row of the app list into view. */
fun AppListFragment.scrollToTop() {
    binding.appsList.scrollToPosition(0)
}

/** Hides the soft keyboard shown for [view]. */
fun AppListFragment.dismissKeyboard(view: View) {
    telecom.ThemeUtils.hideKeyboard(view)
}

/** Calls [onText] with each new text while [owner] lives. */
fun android.widget.TextView.bindTextWatcher(owner: LifecycleOwner, onText: (String) -> Any?) =
    observeTextChanges(owner, onText)

/** Calls [onDone] when the keyboard's done action is pressed, while [owner] lives. */
fun android.widget.TextView.setEditorActionListener(owner: LifecycleOwner, onDone: () -> Any?) =
    bindEditorAction(owner) { _, actionId, _ ->
        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
            onDone()
            true
        } else {
            false
        }
    }
