/*
 * Filters notifications to those whose day falls inside the view model's date range and that pass
 * the chosen BlockedFilter mode, then publishes the result. The extension reads view model state
 * (dateRange, allItems, headerItems) and writes notifications. It reports progress and results
 * through LiveData postValue, so it can run off the main thread. The class below only wraps the
 * call as a suspend lambda.
 */
package app.notifications

import android.telecom.TelecomManager
import app.hush.state.BlockedFilter
import com.notification.hush.models.AppWithUser
import logging.ErrorLogger
import app.hush.state.HushNotification
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal suspend fun NotificationsViewModel.filterNotifications(
    source: List<HushNotification>? = null, mode: BlockedFilter
) {
    isLoading.postValue(true)

    // dateRange must already hold a value here, and both bounds come from the same pair.
    val (fromDate, untilDate) =  dateRange.value!!.first to   dateRange.value!!.second
    ErrorLogger.log("~!dateRange: $dateRangeLive")

    val items = source ?: allItems

    val telecomManager = context.applicationContext.getSystemService(TelecomManager::class.java)
    val defaultDialerPackage = telecomManager?.defaultDialerPackage ?: ""

    val filtered = items.filter { it: HushNotification ->
        val da: ZonedDateTime =
            it.date.truncatedTo(ChronoUnit.DAYS) // date adjusted


        val dateFilterMatch =
            (da.isEqual(fromDate) || da.isAfter(fromDate)) && ( da.isBefore(untilDate) || da.isEqual(untilDate))

        val musicMatch = when(mode){
            BlockedFilter.BLOCKED_ONLY -> it.blockedByHush || it.appPackageName == context.packageName|| it.appPackageName == defaultDialerPackage
            // A match needs a header entry with the same package and the same user id, so the same
            // app under another user is left out.
            BlockedFilter.RULE_ONLY -> {
                (headerItems as List<AppWithUser>?)?.any { appInfo ->
                    appInfo.packageName == it.appPackageName && it.userId == appInfo.userId
                } == true ||  it.appPackageName == context.packageName || it.appPackageName == defaultDialerPackage
            }
    BlockedFilter.ALL ->   true
        }


        return@filter          dateFilterMatch && musicMatch

    }

    notifications = filtered
    filteredNotifications.postValue(updateNotificationCount(filtered))

    ErrorLogger.log("~!posted filtered: $notifications")
    isLoading.postValue(false)
}

internal class FilterNotifications(
    private val viewModel: NotificationsViewModel,
    private val source: List<HushNotification>?,
    private val mode: BlockedFilter,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.filterNotifications(source, mode)
    }
}
