/*
 * Holds the notification screen's UI state as LiveData: loading flag, search state and query,
 * header list, selected item, app filter option, and a date range that starts as today. Derived
 * LiveData turn the range into a header label and the headers into an empty check, and pair the
 * current filter option with the headers. Search text enters through onSearchQueryChanged, which
 * keeps query and search state in step.
 */
package com.notification.hush.notifications

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.notification.hush.R
import com.notification.hush.models.AppWithUser
import app.database.HushDao
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.withContext
import model.AppFilterOption
import model.NotificationItem
import app.hush.state.SearchState
import sd.k0_2

class NotificationsViewModel(
    private val appContext: Context,
    private val hushDao: HushDao
) : ViewModel() {
    // UI
    private val isLoading = MutableLiveData(true)
    val isLoadingData = isLoading
    var isSearchActive = false
    private val searchState = MutableLiveData(SearchState.NotSearchingAndEmptySearchbar)
    val searchStateData = searchState

    // data storage
    private var allItems: List<NotificationItem> = emptyList()
    private var filteredItems: List<NotificationItem> = emptyList()
    private var apps: List<AppWithUser> = emptyList()

    // header items displayed
    private var notificationCount = 0
    private val searchQuery = MutableLiveData<String?>(null)
    val searchQueryData = searchQuery
    private val headerItems = MutableLiveData<List<NotificationListItem.Header>>(emptyList())
    val headerItemsData = headerItems
    private var displayItems: List<NotificationItem> = emptyList()

    // filter state
    private val selectedItem = MutableLiveData<NotificationItem?>()
    val selectedItemData = selectedItem
    private val filterOption = MutableLiveData(AppFilterOption.BLOCKED_ONLY)
    val filterOptionData = filterOption
    /**
     * Computed once when the ViewModel is built: local midnight through one nanosecond before the
     * next midnight.
     */
    private val dateRange = MutableLiveData(Pair(startOfToday(), endOfToday()))
    val dateRangeData = dateRange
    private var initialized = true

    private val searchingFlag = MutableLiveData(false)

    val dateRangeLabel = dateRangeData.map {
        val start = it.first
        val end = it.second
        // Rebuilt on each emission from Locale.getDefault(), so the label follows the locale
        // current when the range changes.
        val formatter = DateTimeFormatter.ofPattern("EE, d MMM", Locale.getDefault())
        // Year and day-of-year are compared. The default today-to-end-of-today range shows a single
        // date, and anything spanning days uses the range string.
        if (start.year == end.year && start.dayOfYear == end.dayOfYear) {
            formatter.format(start)
        } else {
            // Reached when the ends fall on different days, including the same day of year in
            // different years; the resource takes start, then end.
            appContext.getString(
                R.string.notifications_header_title_date_range,
                formatter.format(start),
                formatter.format(end)
            )
        }
    }
    /**
     * Starts false because the header list begins empty.
     */
    val hasItems = headerItemsData.map { it.isNotEmpty() }
    /**
     * A new filter option swaps in a fresh mapping of the headers, so a change to either source
     * emits the latest of both.
     */
    val filterResults = filterOptionData.switchMap { appFilterOption ->
        headerItemsData.map { headers -> appFilterOption to headers }
    }

    /**
     * Stores the size, then returns a new list copied inside withContext(k0_2.a); it must be
     * called from a coroutine.
     */
    private suspend fun updateNotificationCount(items: List<NotificationItem>): List<NotificationItem> {
        notificationCount = items.size
        we.a_2.h("~!")
        we.a_2.a("numOfNotificationsWithoutHeaders: $notificationCount")
        return withContext(k0_2.a) { items.toList() }
    }

    /**
     * A blank query such as "  " is still stored as is, while searchState drops back to
     * NotSearchingAndEmptySearchbar. Setting value needs the main thread.
     */
    fun onSearchQueryChanged(query: String) {
        we.a_2.h("~!!")
        we.a_2.a("searchQuery: $query")
        searchQuery.value = query
        searchState.value = if (query.isBlank()) {
            SearchState.NotSearchingAndEmptySearchbar
        } else {
            SearchState.ProvidingTextInput
        }
    }

    companion object {
        /**
         * Truncating to DAYS in the system default zone gives local midnight.
         */
        private fun startOfToday(): ZonedDateTime = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)

        /**
         * Ends at 23:59:59.999999999 of the same date, so year and dayOfYear match the start.
         */
        private fun endOfToday(): ZonedDateTime = startOfToday().plusDays(1).minusNanos(1)
    }
}
