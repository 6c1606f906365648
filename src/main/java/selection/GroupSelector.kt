package selection

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/** The snackbar that tells which filter the list is showing. */
typealias GroupSelector = Snackbar

/**
 * Ends the snackbar for [event], one of the BaseCallback DISMISS_EVENT values; a manual event
 * dismisses it at once.
 */
fun GroupSelector.select(event: Int) {
    if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL || isShownOrQueued) {
        dismiss()
    }
}
