package jobs.H2

import android.service.quicksettings.Tile
import com.notification.hush.quick_tiles.RuleQuickSettingTileService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner

/** J09: the quick-settings tile shows the newest rule, and a tap turns that rule on in the database. */
@RunWith(HostRunner::class)
class QuickTileJobTest {

    @Test
    fun tileShowsNewestRuleAndClickTogglesIt() {
        val dao = H2Support.dao
        H2Support.clearStoredId(H2Support.prefs.ruleIdLastTileKey, H2Support.prefs.ruleIdLastTile)
        runBlocking {
            dao.insertRule(H2Support.rule("Older", true, "2024-01-01T09:00:00Z"))
            dao.insertRule(H2Support.rule("Newest", false, "2024-06-01T09:00:00Z"))
        }
        val service = Robolectric.buildService(RuleQuickSettingTileService::class.java).create().get()

        service.onTileAdded()
        assertTrue(waitFor { service.qsTile.label == "Newest" })
        assertEquals(Tile.STATE_INACTIVE, service.qsTile.state)

        service.onClick()
        val newest = runBlocking { dao.getAllRules().single { it.name == "Newest" } }
        assertTrue(waitFor { runBlocking { dao.getRuleById(newest.id)!!.isEnabled } })
        assertTrue(waitFor { runBlocking { H2Support.prefs.ruleIdLastTile.first() } == newest.id })
    }

    @Test
    fun tileKeepsToTheRuleLastToggledFromIt() {
        val dao = H2Support.dao
        runBlocking {
            dao.insertRule(H2Support.rule("Older", true, "2024-01-01T09:00:00Z"))
            dao.insertRule(H2Support.rule("Newest", false, "2024-06-01T09:00:00Z"))
        }
        val older = runBlocking { dao.getAllRules().single { it.name == "Older" } }
        H2Support.prefs.setRuleIdLastTile(older.id)
        assertTrue(waitFor { runBlocking { H2Support.prefs.ruleIdLastTile.first() } == older.id })
        val service = Robolectric.buildService(RuleQuickSettingTileService::class.java).create().get()

        service.onStartListening()
        assertTrue(waitFor { service.qsTile.label == "Older" })
        assertEquals(Tile.STATE_ACTIVE, service.qsTile.state)
    }
}
