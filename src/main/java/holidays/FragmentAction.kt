package holidays

import app.holidays.TimeRangeListener
import app.holidays.timeRangeSlider
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment

/**
 * kind 0 runs when a thumb of the time slider is grabbed and marks the label of that thumb, kind 1
 * runs when it is let go and resets both labels, kind 2 loads the country list again.
 */
class FragmentAction(private val fragment: CalendarDatesFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> TimeRangeListener(fragment, kind)(fragment.binding.timeRangeLayout.timeRangeSlider)
            else -> TimeRangeListener(fragment, kind)(null)
        }
    }
}
