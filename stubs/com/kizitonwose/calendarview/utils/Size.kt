/* Stand-in for the CalendarView 1.x cell size (the library is not served here). */
package com.kizitonwose.calendarview.utils

data class Size(val width: Int, val height: Int)
