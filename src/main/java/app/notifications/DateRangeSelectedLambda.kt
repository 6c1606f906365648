/*
 * Handles a date-picker selection by turning the picked start and end epoch milliseconds into day
 * bounds in the device time zone. It stores that pair in the view model, logs it, and starts
 * loading notifications for the range on the main dispatcher. Either end the picker leaves null
 * falls back to the time given at construction.
 */
package app.notifications

import androidx.core.util.Pair
import androidx.lifecycle.viewModelScope
import app.actions.AnalyticsLogger
import app.actions.LogMessage
import com.notification.hush.notifications.NotificationsFragment
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ErrorLogger

internal class DateRangeSelectedLambda(
  private val fragment: NotificationsFragment,
  private val currentTimeInMillis: Long,
) : Function1<Pair<Long?, Long?>, Unit> {
  override operator fun invoke(dates: Pair<Long?, Long?>) {
    val viewModel = fragment.getViewModel()
    // A null side of the picker pair falls back to currentTimeInMillis, so a range with no end
    // stops at the day containing that time.
    val fromMillis = dates.first ?: currentTimeInMillis
    val untilMillis = dates.second ?: currentTimeInMillis
    viewModel.searchbarEnabled.value = true
    val fromDate =
      Instant.ofEpochMilli(fromMillis).atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
    // The range ends at the last nanosecond of the selected day.
    val untilDate =
      Instant.ofEpochMilli(untilMillis).atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
        .plusDays(1).minusNanos(1)
    // kotlin.Pair here, distinct from the androidx Pair the picker delivers.
    viewModel.dateRange.value = kotlin.Pair(fromDate, untilDate)
    AnalyticsLogger.logEvent(LogMessage("selected date range: $fromDate - $untilDate"))
    ErrorLogger.logger.tag("~!")
    ErrorLogger.logger.info("date picker: fromDate: $fromDate untilDate: $untilDate")
    // The load runs in the view model's scope, so it is not awaited here and is cancelled with the
    // view model rather than with the fragment.
    viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.loadNotificationsInRange(fromDate, untilDate) }
  }
}
