/*
 * Stores two rules, opens the Rules screen and deletes one through its card's menu and the
 * confirmation overlay. The test checks that the database then holds only the other rule, that the
 * deleted card leaves the list and that the other card stays. The second rule lets the check tell
 * a single deletion from a cleared table.
 */
package jobs.rules

import start.HostRunner
import android.view.View
import com.notification.hush.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Deleting a rule from its card asks for confirmation, then the row is gone. */
@RunWith(HostRunner::class)
class RuleDeleteTest {
    @Test
    fun confirmedDeleteRemovesRow() {
        RulesScreen.storeRule("Weekend")
        RulesScreen.storeRule("Keep")
        val activity = RulesScreen.start()
        RulesScreen.waitFor("rule card") { RulesScreen.card(activity, "Weekend") != null }

        RulesScreen.card(activity, "Weekend")!!.findViewById<View>(R.id.more_button)!!.performClick()
        RulesScreen.idle()
        val overlay = activity.findViewById<View>(R.id.overlay)!!
        assertEquals(View.VISIBLE, overlay.findViewById<View>(R.id.content)!!.visibility)
        // Still two rows here: opening the overlay must not delete anything by itself.
        assertEquals(2, RulesScreen.rules().size)

        overlay.findViewById<View>(R.id.confirm_button)!!.performClick()
        RulesScreen.waitFor("rule deleted") { RulesScreen.rules().none { it.name == "Weekend" } }
        assertEquals(listOf("Keep"), RulesScreen.rules().map { it.name })
        RulesScreen.waitFor("card gone") { RulesScreen.card(activity, "Weekend") == null }
        assertTrue(RulesScreen.card(activity, "Keep") != null)
    }
}
