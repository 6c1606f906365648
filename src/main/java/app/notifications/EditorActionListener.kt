/*
 * Keyboard Done handler shared by four search fields in different fragments, where the integer
 * selector picks which fragment type and binding shape the untyped arguments are cast to. For each
 * case a Done action hides the soft keyboard using the fragment's root view, clears focus from the
 * search field and returns true to mark the event consumed. Any other action returns false so the
 * default handling runs.
 */
package app.notifications

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.binding.AdvancedAppBlockingBinding
import app.binding.*
import app.binding.FragmentSelectCallersBinding
import app.blocking.ui2.AppListFragment
import app.di.LayoutFragment
import com.notification.hush.notifications.NotificationsFragment
import com.notification.hush.start.create_rule_steps.applist.advanced.AdvancedAppBlockingFragment
import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment
import telecom.ThemeUtils

/**
 * i and the runtime types of fragment and binding must agree, since a mismatch fails the casts
 * with ClassCastException.
 */
internal class EditorActionListener(
  private val i: Int,
  private val fragment: LayoutFragment,
  private val binding: Any,
) : Function3<TextView, Int?, KeyEvent?, Boolean> {
  /**
   * The KeyEvent is ignored, so only the action id decides the outcome, and a null id never
   * matches Done.
   */
  override operator fun invoke(p0: TextView, p1: Int?, p2: KeyEvent?): Boolean {
    return onEditorAction(p0, p1)
  }

  fun onEditorAction(v: TextView, actionId: Int?): Boolean {
    when (i) {
      // Cases 0 and 1 take the EditText itself as binding, while case 2 and the fallback take a
      // view binding and reach its search field.
      0 -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          val keyboardHost = (fragment as NotificationsFragment).requireView()
          ThemeUtils.hideKeyboard(keyboardHost)
          (binding as EditText).clearFocus()
          return true
        } else {
          return false
        }
      }
      1 -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          val keyboardHost = (fragment as AppListFragment).requireView()
          ThemeUtils.hideKeyboard(keyboardHost)
          (binding as EditText).clearFocus()
          return true
        } else {
          return false
        }
      }
      2 -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          val keyboardHost = (fragment as AdvancedAppBlockingFragment).requireView()
          ThemeUtils.hideKeyboard(keyboardHost)
          (binding as AdvancedAppBlockingBinding).searchInput.clearFocus()
          return true
        } else {
          return false
        }
      }
      else -> {
        // Every selector other than 0, 1 and 2 lands here.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          val keyboardHost = (fragment as SelectCallersFragment).requireView()
          ThemeUtils.hideKeyboard(keyboardHost)
          (binding as FragmentSelectCallersBinding).searchEditText.clearFocus()
          return true
        } else {
          return false
        }
      }
    }
  }
}
