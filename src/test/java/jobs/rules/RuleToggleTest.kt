/*
 * Stores an enabled rule and taps the switch on its card twice, waiting after each tap until the
 * stored rule's isEnabled flag has flipped.
 */
package jobs.rules

import start.HostRunner
import com.notification.hush.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The switch on a rule's card turns the rule off, and on again, in the database. */
@RunWith(HostRunner::class)
class RuleToggleTest {
    @Test
    fun cardSwitchFlipsIsEnabled() {
        val stored = RulesScreen.storeRule("Night")
        val activity = RulesScreen.start()
        RulesScreen.waitFor("rule card") { RulesScreen.card(activity, "Night") != null }

        RulesScreen.card(activity, "Night")!!.findViewById<android.view.View>(R.id.sim_info_toggle)!!.performClick()
        RulesScreen.waitFor("rule disabled") { !RulesScreen.rules().single { it.id == stored.id }.isEnabled }
        assertFalse(RulesScreen.rules().single { it.id == stored.id }.isEnabled)

        // Waits until the card shows its disabled marker before the second tap, so that tap hits a
        // switch already rebound to the off state rather than the card as it was first drawn.
        RulesScreen.waitFor("card redrawn") { RulesScreen.card(activity, "Night")!!.findViewById<android.view.View>(R.id.card_rule_disabled)!!.visibility == android.view.View.VISIBLE }
        RulesScreen.card(activity, "Night")!!.findViewById<android.view.View>(R.id.sim_info_toggle)!!.performClick()
        RulesScreen.waitFor("rule enabled") { RulesScreen.rules().single { it.id == stored.id }.isEnabled }
        assertTrue(RulesScreen.rules().single { it.id == stored.id }.isEnabled)
    }
}
