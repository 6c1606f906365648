package app.holidays

import android.widget.TextView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment
import telecom.ThemeUtils
import android.view.View
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.hush.state.DateCellState
import app.rules.DispatchLambda
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import com.notification.hush.R
import com.notification.hush.start.errorState
import java.time.LocalDate
import java.time.LocalTime
import observers.ObserverWrapper
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import java.util.WeakHashMap
import androidx.lifecycle.LiveData

class CalendarMonthBinder(fragment: CalendarDatesFragment) : com.kizitonwose.calendarview.ui.DayBinder<com.kizitonwose.calendarview.ui.ViewContainer>, com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder<com.kizitonwose.calendarview.ui.ViewContainer> {

    @JvmField
    val fragment: CalendarDatesFragment

    init {
        this.fragment = fragment
    }

    /** The day state each day cell is currently observing, so it can be let go on rebind. */
    private val dayStates = WeakHashMap<ViewContainer, LiveData<*>>()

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

    /** A month header when the view holds a month title, else a day cell. */
    override fun create(view: View): ViewContainer =
        if (view.findViewById<View>(R.id.month_title) != null) Converters(view) else DayViewContainer(view)

    override fun bind(container: ViewContainer, month: CalendarMonth) = bindMonth(container, month)

    /**
     * The cell follows the picked dates: its state is worked out from them for this day and the
     * cell is drawn again whenever that state changes.
     */
    override fun bind(container: ViewContainer, day: CalendarDay) {
        val viewModel = fragment.viewModel
        dayStates.remove(container)?.removeObservers(fragment.viewLifecycleOwner)
        val dayState = viewModel.selectedDates.map { dates ->
            val picked = dates?.firstOrNull { it.date == day.date }
            DateCellState(
                !day.date.isBefore(LocalDate.now()),
                day.owner == DayOwner.THIS_MONTH,
                picked != null,
                picked != null && picked.fromTime == LocalTime.MIN && picked.untilTime == LocalTime.MAX,
                viewModel.errorState.value == day.date
            )
        }.distinctUntilChanged()
        dayState.observe(fragment.viewLifecycleOwner, ObserverWrapper(21, DispatchLambda(day, container, fragment, 11)))
        dayStates[container] = dayState
    }
}
