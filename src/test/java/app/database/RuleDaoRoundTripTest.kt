/*
 * Runs one rule through insert, read, enable toggle and delete against an in-memory Room database.
 * Along the way it checks that fields stored in converted form, such as the options map and the
 * phone block policy, come back intact. Each test gets a fresh database from the before hook, and
 * the after hook closes it.
 */
package app.database

import android.app.Application
import androidx.room.Room
import app.hush.state.RuleType
import app.hush.state.SimSelection
import app.hush.state.WeekParity
import com.notification.hush.models.AppWithUser
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleDay
import com.notification.hush.storage.room.AppDatabase
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuleDaoRoundTripTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // In-memory, so nothing persists between tests. Main-thread queries are allowed because
        // the DAO calls run inside runBlocking on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun insertToggleAndDeleteRule() = runBlocking {
        val dao = db.hushDao()
        // The final 0L id leaves the key for Room to assign on insert, which the non-zero id check
        // below relies on.
        val rule = Rule(
            RuleType.TIME_BASED, "Work", true, ZonedDateTime.parse("2024-05-01T09:00:00+02:00[Europe/Berlin]"),
            listOf<RuleDay>(), true, null, mapOf("snooze" to "true"), listOf<AppWithUser>(), null,
            PhoneBlockPolicy.None(listOf()), null, SimSelection.BOTH_SIMS, WeekParity.ALL_WEEKS,
            false, false, false, null, null, 60, 0L
        )
        dao.insertRule(rule)

        // single() also fails if the insert stored more or fewer than one row.
        val saved = dao.getAllRules().single()
        assertTrue(saved.id != 0L)
        assertEquals("Work", saved.name)
        // The map is compared by value, so every key and value must survive the write and read.
        assertEquals(mapOf("snooze" to "true"), saved.blockingOptions)
        // The policy must come back as the same subtype it was stored as.
        assertTrue(saved.phoneBlockPolicy is PhoneBlockPolicy.None)
        assertTrue(saved.isEnabled)

        // Toggling by id and then re-reading shows the update reached the stored row, not just an
        // object in memory.
        dao.updateRuleEnabled(saved.id, false)
        assertFalse(dao.getRuleById(saved.id)!!.isEnabled)

        // Deletes using the read-back instance, whose id matches the stored row, and the empty
        // list then shows the row is gone.
        dao.deleteRule(saved)
        assertTrue(dao.getAllRules().isEmpty())
    }
}
