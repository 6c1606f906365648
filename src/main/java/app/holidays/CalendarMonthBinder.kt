package app.holidays

import android.widget.TextView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment
import telecom.ThemeUtils
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class CalendarMonthBinder(fragment: CalendarDatesFragment) : com.kizitonwose.calendarview.ui.DayBinder<com.kizitonwose.calendarview.ui.ViewContainer>, com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder<com.kizitonwose.calendarview.ui.ViewContainer> {

    private val fragment: CalendarDatesFragment

    init {
        this.fragment = fragment
    }

    /**
     * The header title is the full month name in the default locale, a space, then the year.
     */
    fun bindMonth(container: com.kizitonwose.calendarview.ui.ViewContainer, month: CalendarMonth) {
        // The cast throws unless the container is a Converters holder.
        val monthHeaderContainer = container as Converters
        monthHeaderContainer.monthTitle.text = month.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.year

        val daysOfWeekContainer = monthHeaderContainer.days.root
        val count = daysOfWeekContainer.childCount
        var start = 0
        while (start < count) {
            // Find the TextView in each cell of the container.
            val daysOfWeekCell = daysOfWeekContainer.getChildAt(start) as TextView
            // Label each cell with the short name of its day of the week.
            val day = CalendarDatesFragment.getOrderedDaysOfWeek().get(start) as DayOfWeek
            daysOfWeekCell.text = day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            daysOfWeekCell.alpha = 0.66f
            daysOfWeekCell.setTextColor(ThemeUtils.resolveColor(fragment.requireContext(), 2130968934))
            start++
        }

    }

}
