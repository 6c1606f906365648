/*
 * Seeds the database with two saved notifications, 8 and 6 days old, and two stored incoming
 * calls, 3 days and 1 day old. It then runs the cleanup worker built by the app's factory and
 * reads back what is left. The worker must succeed, keep only the 6-day-old notification, and keep
 * only the one-day-old call.
 */
package jobs.background

import androidx.work.ListenableWorker
import app.database.RuleDaoImpl
import app.hush.state.HushNotification
import app.hush.state.IncomingCall
import com.notification.hush.workers.CleanupDatabasesWorker
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/** The cleanup worker deletes saved notifications older than the retention days (7 by default). */
@RunWith(HostRunner::class)
class CleanupWorkerJobTest {

    /**
     * Both the notification's date and its millisecond fields come from now minus daysAgo. The key
     * is "key-" followed by the id.
     */
    private fun saved(id: String, daysAgo: Long): HushNotification {
        val date = ZonedDateTime.now().minusDays(daysAgo)
        val ms = date.toInstant().toEpochMilli()
        return HushNotification(
            id, "key-$id", 1, "", "com.chat", 0, "Chat", "", "Title $id", "Body", null, null, null, null, 0, 0,
            null, "channel", date, ms, 0L, null, null, null, null, true, null, ms, null, null, null
        )
    }

    @Test
    fun deletesOnlyNotificationsPastRetention() {
        // The cast exposes the generated insertion adapters, which write rows directly. The
        // inserts run on the IO dispatcher rather than the test thread.
        val dao = Background.dao as RuleDaoImpl
        runBlocking(Dispatchers.IO) {
            dao.notificationInsertionAdapter.insert(saved("old", 8))
            dao.notificationInsertionAdapter.insert(saved("recent", 6))
            // Now minus 3 × 86,400,000 ms is three days ago, past the two-day span. The next call,
            // one day old, is inside it.
            dao.settingInsertionAdapter.insert(IncomingCall(System.currentTimeMillis() - 3 * 86_400_000L, "+4930111"))
            dao.settingInsertionAdapter.insert(IncomingCall(System.currentTimeMillis() - 86_400_000L, "+4930222"))
        }

        val result = runBlocking { Background.worker(CleanupDatabasesWorker::class.java).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val left = runBlocking {
            // The window from 30 days back to one day ahead holds both seeded notifications, so an
            // id missing here was deleted.
            dao.getNotificationsBetween(ZonedDateTime.now().minusDays(30), ZonedDateTime.now().plusDays(1))
        }
        assertEquals(listOf("recent"), (left as List<*>).map { (it as HushNotification).id })
        // Stored incoming calls (kept for the repeated-caller check) go after two days.
        assertEquals(listOf("+4930222"), (runBlocking { dao.getAllIncomingCalls() } as List<*>).map { (it as IncomingCall).number })
    }
}
