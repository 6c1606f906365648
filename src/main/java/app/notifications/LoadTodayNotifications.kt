/*
 * Loads the current day's stored notifications into the view model and resets its date range,
 * filter mode, search state and query to defaults. searchbarEnabled is set true at the start and
 * false once the work is done. It reads notifications and rules from dao, keeps the full day in
 * allItems and the rules' apps in headerItems, narrows allItems to notifications, and then
 * publishes that list through updateNotificationCount.
 */
package app.notifications

import app.hush.state.BlockedFilter
import app.hush.state.SearchState2
import logging.ErrorLogger
import telecom.telecomManager

internal suspend fun NotificationsViewModel.loadTodayNotifications() {
    searchbarEnabled.value = true

    // The range runs from local midnight to one nanosecond before the next midnight, so it stays
    // within the current calendar day.
    val startDate = java.time.ZonedDateTime.now().truncatedTo(java.time.temporal.ChronoUnit.DAYS)
    val endDate = java.time.ZonedDateTime.now().truncatedTo(java.time.temporal.ChronoUnit.DAYS)
        .plusDays(1)
        .minusNanos(1)

    // Entries with both title and body empty are dropped, and only the first entry for each
    // body-plus-title string is kept.
    val todayNotifications =
        dao.getNotificationsBetween(startDate, endDate).filterNot { it.bodyText.isEmpty() && it.title.isEmpty() }.distinctBy { it.bodyText + it.title }

    allItems = todayNotifications

    headerItems =
        dao.getAllRules().flatMap { it.appsWithUser }
    ErrorLogger.debug("~!")
    ErrorLogger.log("allNotifications: ${allItems.size}")
    ErrorLogger.debug("~!")
    ErrorLogger.log("appsFromUserRules: ${headerItems?.size}")


    // This is the same today range as the query above, stored so observers such as FilterMapper
    // can label it.
    dateRange.value = Pair(
        java.time.ZonedDateTime.now().truncatedTo(java.time.temporal.ChronoUnit.DAYS),
        java.time.ZonedDateTime.now().truncatedTo(java.time.temporal.ChronoUnit.DAYS).plusDays(1)
            .minusNanos(1)
    )

    filterModeState.value = BlockedFilter.BLOCKED_ONLY

    searchState.value =
        SearchState2.NotSearchingAndEmptySearchbar

    searchQuery.value = null

    ErrorLogger.debug("~!")

    ErrorLogger.log("allNotifications: ${allItems.size}")

    val context = context

    val currentDialer = context.applicationContext.telecomManager().defaultDialerPackage ?: ""

    // Keeps hushed notifications, plus any from this app or from the default dialer, whether or
    // not they were hushed.
    notifications = allItems.filter {
        it.blockedByHush || it.appPackageName == context.packageName || it.appPackageName == currentDialer
    }

    filteredNotifications.value = updateNotificationCount(
        notifications
    )

    searchbarEnabled.value = false
}
