package app.holidays

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kizitonwose.calendarview.ui.ViewContainer
import com.notification.hush.R

/** Views of a month header: the month's title and the row of week day labels. */
class Converters(view: View) : ViewContainer(view) {
    val monthTitle: TextView = view.requireViewById<TextView>(R.id.month_title)
    val days = DaysRow(view.requireViewById<ViewGroup>(R.id.days_of_week))

    class DaysRow(val root: ViewGroup)
}
