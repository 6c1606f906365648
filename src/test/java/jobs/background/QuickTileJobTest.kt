/*
 * Inserts two rules with different added dates and builds RuleQuickSettingTileService through
 * Robolectric. It calls the tile callbacks by hand and polls the tile, the database and the
 * preferences. With no saved tile rule, adding the tile shows the newest rule, which is disabled
 * and so inactive; a click enables it and saves its id as the last-tile rule. With Older's id
 * saved first, starting to listen shows Older, which is enabled and so active.
 */
package jobs.background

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

/** The quick-settings tile shows the newest rule, and a tap turns that rule on in the database. */
@RunWith(HostRunner::class)
class QuickTileJobTest {

    @Test
    fun tileShowsNewestRuleAndClickTogglesIt() {
        val dao = Background.dao
        runBlocking {
            dao.insertRule(Background.rule("Older", true, "2024-01-01T09:00:00Z"))
            // Newest is added later and disabled, so the tile starts inactive.
            dao.insertRule(Background.rule("Newest", false, "2024-06-01T09:00:00Z"))
        }
        val service = Robolectric.buildService(RuleQuickSettingTileService::class.java).create().get()

        service.onTileAdded()
        assertTrue(waitFor { service.qsTile.label == "Newest" })
        assertEquals(Tile.STATE_INACTIVE, service.qsTile.state)

        service.onClick()
        // single fails unless exactly one rule is named Newest.
        val newest = runBlocking { dao.getAllRules().single { it.name == "Newest" } }
        assertTrue(waitFor { runBlocking { dao.getRuleById(newest.id)!!.isEnabled } })
        // Besides enabling the rule, the click saves its id for the tile.
        assertTrue(waitFor { runBlocking { Background.prefs.ruleIdLastTile.first() } == newest.id })
    }

    @Test
    fun tileKeepsToTheRuleLastToggledFromIt() {
        val dao = Background.dao
        runBlocking {
            dao.insertRule(Background.rule("Older", true, "2024-01-01T09:00:00Z"))
            dao.insertRule(Background.rule("Newest", false, "2024-06-01T09:00:00Z"))
        }
        val older = runBlocking { dao.getAllRules().single { it.name == "Older" } }
        Background.prefs.setRuleIdLastTile(older.id)
        // The saved id is read back before the service is built, so the service finds it when it
        // starts listening.
        assertTrue(waitFor { runBlocking { Background.prefs.ruleIdLastTile.first() } == older.id })
        val service = Robolectric.buildService(RuleQuickSettingTileService::class.java).create().get()

        service.onStartListening()
        assertTrue(waitFor { service.qsTile.label == "Older" })
        assertEquals(Tile.STATE_ACTIVE, service.qsTile.state)
    }
}
