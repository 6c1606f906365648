package holidays

import android.view.View
import androidx.navigation.fragment.findNavController
import app.blocking.ScrollOrCountriesClickListener
import app.holidays.CalendarDatesAction
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment

/**
 * Buttons of the calendar dates screen. kind 0 clears the picked dates, 1 opens the country list
 * for holidays, 2 (back) and 3 (save) leave the screen; the dates are kept in the view model.
 */
class DatesClickListener(private val fragment: CalendarDatesFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> CalendarDatesAction(fragment, 1)()
            1 -> ScrollOrCountriesClickListener(false, fragment).onClick(view)
            else -> fragment.findNavController().navigateUp()
        }
    }
}
