package app.ui2

import android.view.View
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 clears the view's focus-change listener; any other kind invalidates the view.
 */
class ViewAction(val view: View, val kind: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val view = view
        val what = kind
        when (what) {
            // Assigning null removes whatever focus listener is set, not just one particular
            // listener.
            0 -> view.onFocusChangeListener = null
            else -> view.invalidate()
        }
    }
}
