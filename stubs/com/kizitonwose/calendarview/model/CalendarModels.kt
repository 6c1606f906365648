/*
 * Stand-in for the models of the kizitonwose CalendarView 1.x library, which no registry here
 * serves: a day with the month it belongs to, and a month laid out as rows of seven days.
 */
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

enum class InDateStyle { ALL_MONTHS, FIRST_MONTH, NONE }

enum class OutDateStyle { END_OF_ROW, END_OF_GRID, NONE }

data class CalendarDay(@JvmField val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}

data class CalendarMonth(
    val yearMonth: YearMonth,
    val weekDays: List<List<CalendarDay>>,
    val indexInSameMonth: Int,
    val numberOfSameMonth: Int,
) {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue
}
