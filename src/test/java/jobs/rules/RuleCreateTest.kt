package jobs.rules

import start.HostRunner
import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import com.notification.hush.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The rule wizard opens from the Rules screen on its first step, where Next stays off until the rule has a
 * name. (Its later steps need the calls step's layout, which is not in the resources yet.)
 */
@RunWith(HostRunner::class)
class RuleCreateTest {
    @Test
    fun wizardOpensAndNameUnlocksNextStep() {
        val activity = RulesScreen.start()
        activity.findViewById<View>(R.id.schedule)!!.performClick()
        RulesScreen.idle(1000)
        assertEquals(R.id.newEditRuleFragment, activity.findNavController(R.id.nav_host).currentDestination!!.id)
        val next = activity.findViewById<View>(R.id.nextButton)!!
        assertFalse(next.isEnabled)

        activity.findViewById<EditText>(R.id.name_edit_text)!!.setText("Deep work")
        RulesScreen.idle()
        assertTrue(next.isEnabled)
    }
}
