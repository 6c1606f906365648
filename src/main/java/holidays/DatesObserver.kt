package holidays

import androidx.core.view.isVisible
import app.binding.FragmentCalendarDatesBinding
import app.holidays.timeRangeSlider
import com.notification.hush.models.RuleBlockingDate
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment
import java.time.LocalDate
import java.time.LocalTime

/**
 * Observers of the calendar dates screen. kind 0 takes the picked dates, kind 1 a day whose cell
 * changed, kind 2 the date whose time range is being edited.
 */
class DatesObserver(
    private val binding: FragmentCalendarDatesBinding,
    private val fragment: CalendarDatesFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val dates = value as Set<*>?
                // The clear button only shows while there is something to clear.
                binding.clearSchedulingDatesCloseButton.isVisible = !dates.isNullOrEmpty()
                binding.calendarView.notifyCalendarChanged()
            }
            1 -> {
                if (value is LocalDate) binding.calendarView.notifyDateChanged(value)
            }
            else -> {
                val date = value as RuleBlockingDate? ?: return
                // Slider values are minutes of the day; an end at midnight sits at the far end.
                val start = date.fromTime.hour * 60f + date.fromTime.minute
                val end = if (date.untilTime == LocalTime.MAX || date.untilTime == LocalTime.MIN) {
                    1440f
                } else {
                    date.untilTime.hour * 60f + date.untilTime.minute
                }
                binding.timeRangeLayout.timeRangeSlider.values = listOf(start, end)
            }
        }
    }
}
