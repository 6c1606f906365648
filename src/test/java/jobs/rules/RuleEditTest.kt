/*
 * Stores one rule and grants the permissions and roles the app checks before editing. It then taps
 * the rule's card and waits for navigation to the rule editor. The editor must show the rule's
 * name in its name field and in a visible header tag.
 */
package jobs.rules

import start.HostRunner
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.notification.hush.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Tapping a rule's card opens the wizard pre-filled with that rule. */
@RunWith(HostRunner::class)
class RuleEditTest {
    @Test
    fun cardOpensPrefilledWizard() {
        RulesScreen.storeRule("Evening")
        RulesScreen.grantPermissions()
        val activity = RulesScreen.start()
        RulesScreen.waitFor("rule card") { RulesScreen.card(activity, "Evening") != null }

        RulesScreen.card(activity, "Evening")!!.performClick()
        val nav = activity.findNavController(R.id.nav_host)
        RulesScreen.waitFor("editor") { nav.currentDestination!!.id == R.id.newEditRuleFragment }
        // Gives the editor's views time to fill in after the destination changes, before the
        // fields are read.
        RulesScreen.idle(500)
        assertEquals(R.id.newEditRuleFragment, nav.currentDestination!!.id)
        assertEquals("Evening", activity.findViewById<EditText>(R.id.name_edit_text)!!.text.toString())
        val header = activity.findViewById<TextView>(R.id.editHeaderTag)!!
        assertEquals(android.view.View.VISIBLE, header.visibility)
        assertTrue(header.text.contains("Evening"))
    }
}
