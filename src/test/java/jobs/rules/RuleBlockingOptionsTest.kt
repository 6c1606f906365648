/*
 * Stores a rule, opens the Rules screen, opens the card's options sheet and taps one option's
 * switch. The result is read back from the stored rules, not from the views, by polling until the
 * option's value is saved. The sheet is found in the Rules fragment's child fragment manager under
 * its tag.
 */
package jobs.rules

import start.HostRunner
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.notification.hush.R
import com.notification.hush.rules.RulesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The card's options sheet saves a blocking option into the rule's blockingOptions. */
@RunWith(HostRunner::class)
class RuleBlockingOptionsTest {
    @Test
    fun snoozeSwitchIsSavedIntoBlockingOptions() {
        val stored = RulesScreen.storeRule("Focus")
        val activity = RulesScreen.start()
        RulesScreen.waitFor("rule card") { RulesScreen.card(activity, "Focus") != null }

        // The card's time_toggle opens the options sheet; the idle gives it time to be added.
        RulesScreen.card(activity, "Focus")!!.findViewById<View>(R.id.time_toggle)!!.performClick()
        RulesScreen.idle(1000)
        val sheet = RulesScreen.rulesFragment(activity).childFragmentManager
            .findFragmentByTag("RuleBlockingOptionsBottomSheetFragment") as DialogFragment
        // The search starts from the notification_shade row, so the option_toggle tapped is that
        // row's and not another option's.
        val toggle = sheet.requireDialog().findViewById<View>(R.id.notification_shade)!!.findViewById<View>(R.id.option_toggle)!!
        toggle.performClick()
        // Options are kept as strings, so the check is for the text "false"; the rule is picked by
        // the stored id.
        RulesScreen.waitFor("option saved") { RulesScreen.rules().single { it.id == stored.id }.blockingOptions["snooze_notifications"] == "false" }
        assertEquals("false", RulesScreen.rules().single { it.id == stored.id }.blockingOptions["snooze_notifications"])
    }
}
