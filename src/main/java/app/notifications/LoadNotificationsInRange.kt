/*
 * Reloads notifications between two dates. It drops entries whose title and body are both empty,
 * keeps the first entry for each title-plus-body text, and then filters the list in the
 * background.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.hush.state.BlockedFilter

internal suspend fun NotificationsViewModel.loadNotificationsInRange(
    fromDate: ZonedDateTime,
    untilDate: ZonedDateTime
) {
    val notifications = dao.getNotificationsBetween(fromDate, untilDate)
    allItems = notifications.filter { it.title.isNotEmpty() || it.bodyText.isNotEmpty() }.distinctBy {
        it.title + it.bodyText
    }

    ErrorLogger.log("~!allNotifications getNotificationsWithinDateRange: "+allItems.size)

    val mode = filterModeState.value as BlockedFilter
    val items = allItems
    // launch returns at once, so the search bar is disabled before filtering ends; items fixes the
    // list the job sees.
    viewModelScope.launch(Dispatchers.Default) {
        filterNotifications(items, mode)
    }
    searchbarEnabled.value = false
}
