/*
 * Stores a weekly rule straight through the DAO, opens it from its card on the Rules screen,
 * renames it in the wizard and clicks Next until the wizard closes, then reads the stored rules
 * back. The checks show that editing replaced the stored row instead of adding one: the id, the
 * call policy and the weekdays from Wizard.storeRule stay as they were.
 */
package jobs.wizard

import android.widget.EditText
import com.notification.hush.R
import start.HostRunner
import jobs.rules.RulesScreen
import jobs.rules.grantPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A rule opened from its card, changed in the wizard and finished is stored under the same id. */
@RunWith(HostRunner::class)
class RuleEditSaveTest {
    @Test
    fun editedRuleKeepsItsIdAndStoresTheChange() {
        val stored = Wizard.storeRule("Evening")
        RulesScreen.grantPermissions()
        val activity = RulesScreen.start()
        Wizard.edit(activity, "Evening")

        activity.findViewById<EditText>(R.id.name_edit_text)!!.setText("Evening late")
        RulesScreen.idle()
        Wizard.finish(activity)

        RulesScreen.waitFor("edited rule") { RulesScreen.rules().any { it.name == "Evening late" } }
        val rules = RulesScreen.rules()
        // Exactly one rule: an edit saved as a new row would leave two here.
        assertEquals(1, rules.size)
        assertEquals(stored.id, rules[0].id)
        assertTrue(rules[0].phoneBlockPolicy is com.notification.hush.models.PhoneBlockPolicy.All)
        assertEquals(stored.timeFrame.map { it.dayOfWeek }, rules[0].timeFrame.map { it.dayOfWeek })
        Wizard.assertNoCrashLogged()
    }
}
