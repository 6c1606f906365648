/*
 * Shows one of two snackbars for a CalendarDatesFragment, picked by kind. Kind 0 shows the
 * fragment's no-selection snackbar. Any other kind shows a snackbar on the activity's anchor and
 * then empties the selection.
 */
package app.holidays

import app.blocking.HushUtils
import com.notification.hush.global.NavigationActivity
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment

class CalendarDatesAction(private val fragment: CalendarDatesFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (this.kind) {
            0 -> {
                CalendarDatesFragment.showNoSelectionSnackbar(fragment)
            }
            else -> {
                // The host activity must be a NavigationActivity, or this cast throws
                // ClassCastException.
                HushUtils.showSnackbar(
                  (fragment.requireActivity() as NavigationActivity).getSnackbarAnchor(),
                  2132017367,
                  2131231491,
                  lifecycleOwner = fragment.viewLifecycleOwner,
                )

                // setValue is synchronous, so this must run on the main thread.
                fragment.viewModel.selectedWifi.setValue(LinkedHashSet())
                return
            }
        }
    }

}
