/*
 * Turns one input into a derived value, with the branch fixed by the type given at construction.
 * For type 0 it returns a stream mapped by the imported map helper, so updateFilter re-runs
 * against the fixed filter each time filteredNotificationsFlow emits. For any other type it
 * formats a date pair once and returns plain text.
 */
package app.notifications

import app.cache.singleton.Action.map as mapLiveData
import app.hush.state.BlockedFilter
import com.notification.hush.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

// Type 0 maps a filter option to the filtered list, any other type maps a date range to its label.
internal class FilterMapper(private val viewModel: NotificationsViewModel, private val type: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (type) {
            0 -> {
                // The suppression has no effect here; a wrong input type still throws
                // ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val listFilter = it as BlockedFilter

                return mapLiveData(
                    viewModel.filteredNotificationsFlow
                ) { notifications -> updateFilter(notifications, listFilter, viewModel) }
            }

            else -> {
                // Both ends must be ZonedDateTime, or these casts throw.
                val dateRange = it as Pair<*, *>
                val start = dateRange.first as ZonedDateTime
                val end = dateRange.second as ZonedDateTime

                // A range from midnight to one nanosecond before the next midnight, as
                // loadTodayNotifications sets, shares one local date and so gets a single label
                // instead of the date_range text.
                return if (start.toLocalDate() == end.toLocalDate()) {
                    DateTimeFormatter.ofPattern("EE, d MMM", Locale.getDefault()).format(start)
                } else {
                    viewModel.context.getString(
                        R.string.date_range,
                        DateTimeFormatter.ofPattern("EE, d MMM", Locale.getDefault()).format(start),
                        DateTimeFormatter.ofPattern("EE, d MMM", Locale.getDefault()).format(end)
                    )
                }
            }
        }
    }
}
