/*
 * Stand-in for the kizitonwose CalendarView 1.x widget, which no registry here serves. A
 * horizontal list with one page per month between the set-up months; each page shows the month
 * header and the month's weeks, seven day cells a row, with in- and out-dates of the neighbouring
 * months. Cells come from dayViewResource/monthHeaderResource when set, else plain TextViews.
 */
package com.kizitonwose.calendarview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

typealias Completion = () -> Unit

private const val RES_AUTO = "http://schemas.android.com/apk/res-auto"

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }

    var dayViewResource: Int = 0
    var monthHeaderResource: Int = 0

    private var months: List<CalendarMonth> = emptyList()

    init {
        attrs?.let {
            dayViewResource = it.getAttributeResourceValue(RES_AUTO, "cv_dayViewResource", 0)
            monthHeaderResource = it.getAttributeResourceValue(RES_AUTO, "cv_monthHeaderResource", 0)
        }
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = MonthAdapter()
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { if (it < endMonth) it.plusMonths(1) else null }
            .map { monthOf(it, firstDayOfWeek) }
            .toList()
        notifyCalendarChanged()
    }

    /** Sets up like [setup], then runs [completion] on the main thread after the months are set. */
    fun setupAsync(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek, completion: Completion? = null) {
        // Builds the months synchronously on the calling thread, unlike the library, which
        // generates them off the main thread. Only the completion is posted to the main looper.
        setup(startMonth, endMonth, firstDayOfWeek)
        Handler(Looper.getMainLooper()).post { completion?.invoke() }
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) scrollToPosition(index)
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) adapter?.notifyItemChanged(index)
        }
    }

    fun findFirstVisibleMonth(): CalendarMonth? =
        months.getOrNull((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

    private fun monthOf(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var date = first.minusDays(lead.toLong())
        val weeks = mutableListOf<List<CalendarDay>>()
        while (weeks.isEmpty() || YearMonth.from(date) == yearMonth) {
            weeks += (0 until 7).map {
                val owner = when (YearMonth.from(date).compareTo(yearMonth).coerceIn(-1, 1)) {
                    -1 -> DayOwner.PREVIOUS_MONTH
                    0 -> DayOwner.THIS_MONTH
                    else -> DayOwner.NEXT_MONTH
                }
                CalendarDay(date, owner).also { date = date.plusDays(1) }
            }
        }
        // inDateStyle, outDateStyle, maxRowCount and hasBoundaries are ignored here. Every month
        // becomes one page with in-dates and end-of-row out-dates, so indexInSameMonth is always 0
        // and numberOfSameMonth 1. The library applies those settings and can split a month over
        // several pages.
        return CalendarMonth(yearMonth, weeks, 0, 1)
    }

    @Suppress("UNCHECKED_CAST")
    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val page = LinearLayout(parent.context)
            page.orientation = LinearLayout.VERTICAL
            page.layoutParams = LayoutParams(parent.width.takeIf { it > 0 } ?: LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return MonthHolder(page)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val page = holder.itemView as LinearLayout
            page.removeAllViews()
            val inflater = LayoutInflater.from(page.context)
            (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.let { binder ->
                val header = cell(inflater, page, monthHeaderResource)
                page.addView(header)
                binder.bind(binder.create(header), month)
            }
            for (week in month.weekDays) {
                val row = LinearLayout(page.context)
                page.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                for (day in week) {
                    val cellView = cell(inflater, row, dayViewResource)
                    row.addView(cellView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                    val binder = dayBinder as DayBinder<ViewContainer>?
                    if (binder != null) binder.bind(binder.create(cellView), day)
                    else (cellView as? TextView)?.text = day.day.toString()
                }
            }
        }

        private fun cell(inflater: LayoutInflater, parent: ViewGroup, resource: Int): View =
            if (resource != 0) inflater.inflate(resource, parent, false) else TextView(parent.context)
    }

    private class MonthHolder(view: View) : ViewHolder(view)

    /** While set, the month-configuration setters leave the redraw to the caller. */
    var internalConfigUpdate = false

    var inDateStyle: com.kizitonwose.calendarview.model.InDateStyle = com.kizitonwose.calendarview.model.InDateStyle.ALL_MONTHS
        set(value) { field = value; if (!internalConfigUpdate) notifyCalendarChanged() }

    var outDateStyle: com.kizitonwose.calendarview.model.OutDateStyle = com.kizitonwose.calendarview.model.OutDateStyle.END_OF_ROW
        set(value) { field = value; if (!internalConfigUpdate) notifyCalendarChanged() }

    var maxRowCount: Int = 6
        set(value) { field = value; if (!internalConfigUpdate) notifyCalendarChanged() }

    var hasBoundaries: Boolean = true
        set(value) { field = value; if (!internalConfigUpdate) notifyCalendarChanged() }
    /**
     * These paddings and margins are stored but never applied to the month pages, unlike the
     * library.
     */
    var monthPaddingStart = 0
    var monthPaddingEnd = 0
    var monthPaddingTop = 0
    var monthPaddingBottom = 0
    var monthMarginStart = 0
    var monthMarginEnd = 0
    var monthMarginTop = 0
    var monthMarginBottom = 0
}
