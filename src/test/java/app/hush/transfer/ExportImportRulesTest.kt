/*
 * Exports the stored rules through ExportRulesWriter to a file in the cache directory, then
 * imports that file with ImportRulesLauncher and checks that a second copy of the rule is stored
 * under a new id. The second test imports a file with another version string and checks that an
 * error state naming that version is emitted and nothing is inserted. Both tests watch the view
 * model's uiState flow and start the collector before the action, so the emitted state is not
 * missed.
 */
package app.hush.transfer

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.room.Room
import app.hush.state.ErrorState
import app.hush.state.ExportSuccess
import app.hush.state.RuleType
import app.hush.state.SimSelection
import app.hush.state.WeekParity
import com.notification.hush.models.AppWithUser
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleDay
import com.notification.hush.storage.room.AppDatabase
import java.io.File
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExportImportRulesTest {
    private lateinit var db: AppDatabase
    private lateinit var viewModel: HushViewModel

    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // The view model works on this test's in-memory DAO, so the export reads and the import
        // writes the same database.
        viewModel = HushViewModel(context, db.hushDao())
    }

    @After
    fun close() = db.close()

    private fun rule(name: String) = Rule(
        RuleType.TIME_BASED, name, true, ZonedDateTime.parse("2024-05-01T09:00:00+02:00[Europe/Berlin]"),
        listOf<RuleDay>(), true, null, mapOf<String, String>(), listOf<AppWithUser>(), null,
        PhoneBlockPolicy.None(listOf()), null, SimSelection.BOTH_SIMS, WeekParity.ALL_WEEKS,
        false, false, false, null, null, 60, 0L
    )

    @Test
    fun exportedRulesImportAgainUnderFreshIds() = runBlocking {
        val dao = db.hushDao()
        dao.insertRule(rule("Work"))
        val original = dao.getAllRules().single()

        // UNDISPATCHED runs the collector up to its first suspension at once, so it is already
        // subscribed when the writer emits ExportSuccess.
        val shared = async(start = CoroutineStart.UNDISPATCHED) { viewModel.uiState.first { it is ExportSuccess } }
        ExportRulesWriter(viewModel, "Hush").writeRules()
        assertTrue(shared.await() is ExportSuccess)
        // Finds the export by its file name prefix; single() fails if zero or several files match.
        val file = viewModel.context.cacheDir.listFiles()!!.single { it.name.startsWith("hush_rules_exported_on_") }
        // The file records the version string that the importer checks.
        assertTrue(file.readText().contains("\"version\":\"7.0.3\""))

        // Importing the file adds its rule again rather than replacing the original.
        ImportRulesLauncher(viewModel, Intent().setData(Uri.fromFile(file))).launch()

        val rules = dao.getAllRules()
        // One original row plus one imported copy gives 2.
        assertEquals(2, rules.size)
        assertTrue(rules.all { it.name == "Work" })
        // The imported copy gets its own id, distinct from the original's.
        assertNotEquals(original.id, rules.single { it.id != original.id }.id)
    }

    @Test
    fun importOfAnotherVersionInsertsNothing() = runBlocking {
        val file = File(viewModel.context.cacheDir, "old.json")
        // A version other than the one written on export. The rules list is empty, so the test
        // checks the error state rather than counting rows alone.
        file.writeText("{\"version\":\"6.9.0\",\"rules\":[]}")

        val message = async(start = CoroutineStart.UNDISPATCHED) { viewModel.uiState.first { it is ErrorState } }
        ImportRulesLauncher(viewModel, Intent().setData(Uri.fromFile(file))).launch()

        // The error message includes the rejected version.
        assertTrue((message.await() as ErrorState).msg.contains("6.9.0"))
        assertTrue(db.hushDao().getAllRules().isEmpty())
    }
}
