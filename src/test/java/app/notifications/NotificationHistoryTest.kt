/*
 * Seeds three notifications into an in-memory database, two from today and one from three days
 * earlier, and checks how NotificationsViewModel selects them. The today view lists only blocked
 * entries, and a blank search brings that list back. The range view honours dateRange and the
 * blocked filter and adds date headers between days. filteredNotifications mixes
 * NotificationDataItem and header entries, so shownTitles keeps only the data items and reads
 * their titles.
 */
package app.notifications

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.database.RuleDaoImpl
import app.hush.state.BlockedFilter
import app.hush.state.HushNotification
import app.hush.state.SearchState2
import com.notification.hush.storage.room.AppDatabase
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationHistoryTest {
    private lateinit var db: AppDatabase
    private lateinit var viewModel: NotificationsViewModel
    /**
     * Midnight today, so hour offsets put entries at fixed times of day: 10:00 and 11:00 today,
     * and 14:00 three days ago.
     */
    private val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)

    /**
     * Builds a notification whose post time and stored timestamp both equal the given date. Only
     * the id, package, title, body, date and blocked flag vary.
     */
    private fun saved(id: String, pkg: String, title: String, body: String, date: ZonedDateTime, blocked: Boolean) =
        HushNotification(
            id, "key-$id", id.hashCode(), "", pkg, 0, pkg, "", title, body, null, null, null, null, 0, 0,
            null, "channel", date, date.toInstant().toEpochMilli(), 0L, null, null, null, null, blocked, null,
            date.toInstant().toEpochMilli(), null, null, null
        )

    @Before
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.hushDao() as RuleDaoImpl
        listOf(
            saved("a", "com.chat", "Lunch", "See you at noon", today.plusHours(10), true),
            saved("b", "com.mail", "Invoice", "Payment due", today.plusHours(11), false),
            saved("c", "com.chat", "Old news", "From three days ago", today.minusDays(3).plusHours(14), true)
        ).forEach { dao.notificationInsertionAdapter.insert(it) }
        viewModel = NotificationsViewModel(app, dao)
    }

    @After
    fun close() = db.close()

    private fun shownTitles(): List<String> =
        (viewModel.filteredNotifications.value as List<*>).filterIsInstance<NotificationDataItem>().map { it.notification.title }

    @Test
    fun todayShowsOnlyHushedNotifications() = runBlocking {
        viewModel.loadTodayNotifications()
        // Of today's two entries, only Lunch is blocked.
        assertEquals(listOf("Lunch"), shownTitles())
        assertEquals(SearchState2.NotSearchingAndEmptySearchbar, viewModel.searchState.value)

        // A blank query brings back the whole list of the day.
        viewModel.searchNotifications("   ")
        assertEquals(listOf("Lunch"), shownTitles())
        assertEquals(SearchState2.NotSearchingAndEmptySearchbar, viewModel.searchState.value)
    }

    @Test
    fun rangeAndFilterPickEntriesAndDaysGetHeaders() = runBlocking {
        // The range end is a day's midnight: entries later on that day still count.
        viewModel.dateRange.value = Pair(today.minusDays(3), today)
        viewModel.filterModeState.value = BlockedFilter.ALL
        // The end is one nanosecond before tomorrow's midnight, which covers the whole of today.
        viewModel.loadNotificationsInRange(today.minusDays(3), today.plusDays(1).minusNanos(1))
        // Waits for every child job of the view model scope, so the load has finished.
        viewModel.viewModelScope.coroutineContext[Job]!!.children.forEach { it.join() }
        // Then runs any work the load posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // Newest first: Invoice at 11:00, Lunch at 10:00, then the entry from three days earlier.
        assertEquals(listOf("Invoice", "Lunch", "Old news"), shownTitles())
        val items = viewModel.filteredNotifications.value as List<*>
        // Three entries and one header. The header sits at index 2, between today's two entries
        // and the older one.
        assertEquals(4, items.size)
        assertTrue(items[2] is DateHeaderItem)

        // Blocked-only drops Invoice, the one unblocked entry.
        viewModel.filterNotifications(null, BlockedFilter.BLOCKED_ONLY)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Lunch", "Old news"), shownTitles())

        // Moving the range start to two days ago drops the older entry once filtering runs again.
        viewModel.dateRange.value = Pair(today.minusDays(2), today)
        viewModel.filterNotifications(null, BlockedFilter.ALL)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Invoice", "Lunch"), shownTitles())
    }
}
