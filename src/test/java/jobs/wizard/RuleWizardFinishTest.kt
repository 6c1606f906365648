package jobs.wizard

import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import com.notification.hush.R
import start.HostRunner
import jobs.rules.RulesScreen
import jobs.rules.grantPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A new rule made through the whole wizard by clicks (name, apps, all calls, a weekly schedule of workdays, finish)
 * is stored with what was picked.
 */
@RunWith(HostRunner::class)
class RuleWizardFinishTest {
    private fun click(activity: android.app.Activity, id: Int, ms: Long = 1000) {
        activity.findViewById<View>(id)!!.performClick()
        RulesScreen.idle(ms)
    }

    @Test
    fun wizardByClicksStoresNewRule() {
        RulesScreen.grantPermissions()
        val activity = RulesScreen.start()
        click(activity, R.id.schedule)
        activity.findViewById<EditText>(R.id.name_edit_text)!!.setText("Focus block")
        RulesScreen.idle()
        click(activity, R.id.nextButton) // to the apps step
        click(activity, R.id.nextButton) // to the calls step
        click(activity, R.id.rule_on_calls_btn)
        click(activity, R.id.nextButton) // to the "when" step
        click(activity, R.id.time_card)
        val nav = activity.findNavController(R.id.nav_host)
        assertEquals(R.id.weeklyScheduleFragment, nav.currentDestination!!.id)
        click(activity, R.id.info_button) // the workdays preset
        click(activity, R.id.confirm_button_timeframe)
        assertEquals(R.id.newEditRuleFragment, nav.currentDestination!!.id)
        click(activity, R.id.nextButton) // finish

        RulesScreen.waitFor("stored rule") { RulesScreen.rules().any { it.name == "Focus block" } }
        val rule = RulesScreen.rules().first { it.name == "Focus block" }
        assertTrue(rule.phoneBlockPolicy is com.notification.hush.models.PhoneBlockPolicy.All)
        assertEquals(app.hush.state.RuleType.TIME_BASED, rule.type)
        assertTrue(rule.timeFrame.isNotEmpty())
    }
}
