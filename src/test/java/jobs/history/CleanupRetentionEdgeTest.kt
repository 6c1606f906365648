/*
 * Checks the cleanup worker's age cut against the retention days chosen in settings. It sets
 * storage days to 3 and waits until the settings flow reports 3. It then writes two history rows
 * through the DAO's insertion adapter, one a minute inside and one a minute past the three-day
 * mark, runs the worker once, and expects only the inside row to remain.
 */
package jobs.history

import app.database.RuleDaoImpl
import app.hush.state.HushNotification
import com.notification.hush.workers.CleanupDatabasesWorker
import java.time.ZonedDateTime
import jobs.background.Background
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/** The cleanup worker cuts at the storage days chosen in settings, to the minute. */
@RunWith(HostRunner::class)
class CleanupRetentionEdgeTest {

    /**
     * Builds a history row whose date and both millisecond fields hold the same instant; all other
     * fields are fixed.
     */
    private fun saved(id: String, date: ZonedDateTime): HushNotification {
        val ms = date.toInstant().toEpochMilli()
        return HushNotification(
            id, "key-$id", 1, "", "com.chat", 0, "Chat", "", id, "Body", null, null, null, null, 0, 0,
            null, "channel", date, ms, 0L, null, null, null, null, true, null, ms, null, null, null
        )
    }

    @Test
    fun chosenStorageDaysKeepAMinuteInsideAndDeleteAMinutePast() {
        val prefs = Background.prefs
        prefs.saveIntAsync(prefs.storageDaysKey, 3)
        // The save is asynchronous, so the cut is tested only after the flow reads 3.
        check(jobs.background.waitFor { runBlocking { prefs.retentionDays.first() } == 3 })
        val dao = Background.dao as RuleDaoImpl
        val cut = ZonedDateTime.now().minusDays(3)
        runBlocking(Dispatchers.IO) {
            dao.notificationInsertionAdapter.insert(saved("inside", cut.plusMinutes(1)))
            dao.notificationInsertionAdapter.insert(saved("past", cut.minusMinutes(1)))
        }

        runBlocking { Background.worker(CleanupDatabasesWorker::class.java).doWork() }

        val left = runBlocking { dao.getNotificationsBetween(cut.minusDays(30), ZonedDateTime.now()) } as List<*>
        assertEquals(listOf("inside"), left.map { (it as HushNotification).id })
    }
}
