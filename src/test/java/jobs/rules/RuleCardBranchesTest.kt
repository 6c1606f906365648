/*
 * Covers two branches of the rule card. In the first, cancelling the overlay opened by the more
 * button leaves the rule stored. In the second, a rule with a running timer is rewritten as
 * enabled with an end time 30 minutes ahead. Switching it off then has to schedule exactly one
 * alarm at that time, and AlarmManager's shadow must be empty before the switch.
 */
package jobs.rules

import start.HostRunner
import android.app.AlarmManager
import android.view.View
import com.notification.hush.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Branches of the rule card's actions. */
@RunWith(HostRunner::class)
class RuleCardBranchesTest {
    @Test
    fun cancellingTheDeleteOverlayKeepsTheRule() {
        RulesScreen.storeRule("Weekend")
        val activity = RulesScreen.start()
        RulesScreen.waitFor("rule card") { RulesScreen.card(activity, "Weekend") != null }

        // The more button opens the overlay; cancel must close it and leave the rule list as it
        // was.
        RulesScreen.card(activity, "Weekend")!!.findViewById<View>(R.id.more_button)!!.performClick()
        RulesScreen.idle()
        activity.findViewById<View>(R.id.overlay)!!.findViewById<View>(R.id.cancel)!!.performClick()
        RulesScreen.idle(1000)
        assertEquals(listOf("Weekend"), RulesScreen.rules().map { it.name })
        assertFalse(activity.findViewById<View>(R.id.overlay)!!.findViewById<View>(R.id.content)!!.isShown)
    }

    @Test
    fun switchingARuleWithARunningTimerSetsItsAlarmAgain() {
        // 30 minutes from now, in milliseconds: 30 × 60,000 = 1,800,000.
        val end = System.currentTimeMillis() + 30 * 60_000L
        val stored = RulesScreen.storeRule("Call")
        runBlocking {
            // Copies every field of the stored rule, sets enabled to true and puts end in the slot
            // before the repeated callers span; rules().single() later shows that only one rule
            // exists afterwards.
            RulesScreen.dao().insertRule(com.notification.hush.models.Rule(
                stored.type, stored.name, true, stored.dateAdded, stored.timeFrame, stored.hasBlockingTimeFrame,
                stored.wifiNetwork, stored.blockingOptions, stored.appsWithUser, stored.advancedAppBlocking,
                stored.phoneBlockPolicy, stored.blockOnDates, stored.smsBlockingMode, stored.weeklyBlockingMode,
                stored.hasBlackList, stored.allowRepeatedCallers, stored.sendSMS, stored.smsText, end,
                stored.repeatedCallersMinutesTimeSpan, stored.id
            ))
        }
        val activity = RulesScreen.start()
        RulesScreen.waitFor("rule card") { RulesScreen.card(activity, "Call") != null }
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        // Empty before the switch, so the alarm found after it was set by the switch.
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // The card's sim_info_toggle switches the rule off, and the wait ends once the stored rule
        // reads disabled.
        RulesScreen.card(activity, "Call")!!.findViewById<View>(R.id.sim_info_toggle)!!.performClick()
        RulesScreen.waitFor("rule disabled") { !RulesScreen.rules().single().isEnabled }
        // Exactly one alarm must exist, and it must trigger at the rule's stored end time.
        assertEquals(end, alarms.scheduledAlarms.single().triggerAtTime)
    }
}
