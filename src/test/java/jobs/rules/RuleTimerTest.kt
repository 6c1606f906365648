package jobs.rules

import start.HostRunner
import android.app.AlarmManager
import android.app.NotificationManager
import android.view.View
import androidx.fragment.app.Fragment
import com.notification.hush.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J30: starting a rule's timer from its sheet sets the alarm and posts the countdown notification. */
@RunWith(HostRunner::class)
class RuleTimerTest {
    @Test
    fun startTimerSetsAlarmAndCountdownNotification() {
        val stored = RulesScreen.storeRule("Meeting")
        val activity = RulesScreen.start()
        RulesScreen.waitFor("rule card") { RulesScreen.card(activity, "Meeting") != null }

        RulesScreen.card(activity, "Meeting")!!.findViewById<View>(R.id.card_background)!!.performClick()
        RulesScreen.idle(1000)
        val sheet: Fragment = RulesScreen.rulesFragment(activity).childFragmentManager.findFragmentByTag("ObreFenFragment")!!
        val root = (sheet as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView ?: sheet.requireView()
        root.findViewById<View>(R.id.btnStartTimer)!!.performClick()

        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        RulesScreen.waitFor("timer alarm") { alarms.scheduledAlarms.isNotEmpty() }
        val rule = RulesScreen.rules().single { it.id == stored.id }
        assertNotNull(rule.timerEndEpochMs)
        assertEquals(rule.timerEndEpochMs!!, alarms.scheduledAlarms.last().triggerAtTime)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(posted.any { it.extras.getCharSequence("android.title")?.toString() == "Meeting" && it.channelId == "rule_timer" })
    }
}
