package jobs.rules

import start.HostRunner
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/** A stored rule shows as a card on the Rules screen. */
@RunWith(HostRunner::class)
class RuleListTest {
    @Test
    fun storedRuleShowsAsCard() {
        RulesScreen.storeRule("Office hours")
        val activity = RulesScreen.start()
        RulesScreen.waitFor("rule card") { RulesScreen.card(activity, "Office hours") != null }
        assertNotNull(RulesScreen.card(activity, "Office hours"))
    }
}
