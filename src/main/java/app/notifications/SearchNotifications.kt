/*
 * Filters the view model's notifications by a search query and publishes the result along with a
 * matching search state. A blank query restores the unfiltered list. Otherwise it logs an
 * analytics event, sets Searching, filters, and then sets NotSearchingAndFilledSearchbar.
 */
package app.notifications

import app.actions.AnalyticsLogger
import app.actions.SearchNotifications
import app.hush.state.SearchState2

internal suspend fun NotificationsViewModel.searchNotifications(query: String) {

    // Whitespace-only input counts as empty.
    val isEmptyQuery = query.isBlank()

    if (isEmptyQuery) {
        filteredNotifications.value =
            updateNotificationCount(
                notifications
            )
        searchState.value =
            SearchState2.NotSearchingAndEmptySearchbar
    } else {

        AnalyticsLogger.logEvent(SearchNotifications(query))
        searchState.value =
            SearchState2.Searching

        filteredNotifications.value = updateNotificationCount(
            notifications.filter {
                // Body and title match on a substring, app name only on the whole name, ignoring
                // case: "mail" matches app name "Mail" but not "Mailbox".
                it.bodyText.contains(query, ignoreCase = true) ||
                        it.appName.equals(query, ignoreCase = true) || it.title.contains(
                    query,
                    ignoreCase = true
                )
            })
        searchState.value =
            SearchState2.NotSearchingAndFilledSearchbar
    }
}
