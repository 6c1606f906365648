package app.holidays

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendarview.ui.ViewContainer
import com.notification.hush.R

/** Views of one day cell of the calendar. */
class DayViewContainer(view: View) : ViewContainer(view) {
    val cell: View = view
    val dayNumber: TextView = view.requireViewById(R.id.day_number)
}
