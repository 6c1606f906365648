/*
 * Opens a rule's sheet from its card and drives the timer controls on it. One test starts the
 * timer and checks, through Robolectric's AlarmManager and NotificationManager shadows, that the
 * rule's stored end time equals the last scheduled alarm. It also checks that a notification
 * titled with the rule's name is posted on the rule_timer channel. The other test steps the
 * duration slider with the plus and minus buttons and checks the stored end time against the
 * chosen minutes.
 */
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
import com.google.android.material.slider.Slider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starting a rule's timer from its sheet sets the alarm and posts the countdown notification. */
@RunWith(HostRunner::class)
class RuleTimerTest {
    @Test
    fun startTimerSetsAlarmAndCountdownNotification() {
        val stored = RulesScreen.storeRule("Meeting")
        val activity = RulesScreen.start()
        RulesScreen.waitFor("rule card") { RulesScreen.card(activity, "Meeting") != null }

        RulesScreen.card(activity, "Meeting")!!.findViewById<View>(R.id.card_background)!!.performClick()
        RulesScreen.idle(1000)
        // The sheet is a child of the rules fragment, found by the tag it is shown with.
        val sheet: Fragment = RulesScreen.rulesFragment(activity).childFragmentManager.findFragmentByTag("ObreFenFragment")!!
        // A dialog fragment's views live in its dialog's window, so that decor view is searched;
        // otherwise the fragment's own view is used.
        val root = (sheet as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView ?: sheet.requireView()
        root.findViewById<View>(R.id.btnStartTimer)!!.performClick()

        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        RulesScreen.waitFor("timer alarm") { alarms.scheduledAlarms.isNotEmpty() }
        val rule = RulesScreen.rules().single { it.id == stored.id }
        assertNotNull(rule.timerEndEpochMs)
        // The last scheduled alarm is taken as the timer's, so its trigger time must equal the
        // stored end in epoch milliseconds.
        assertEquals(rule.timerEndEpochMs!!, alarms.scheduledAlarms.last().triggerAtTime)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(posted.any { it.extras.getCharSequence("android.title")?.toString() == "Meeting" && it.channelId == "rule_timer" })
    }

    @Test
    fun minusAndPlusStepTheTimer() {
        val stored = RulesScreen.storeRule("Focus")
        val activity = RulesScreen.start()
        RulesScreen.waitFor("rule card") { RulesScreen.card(activity, "Focus") != null }
        RulesScreen.card(activity, "Focus")!!.findViewById<View>(R.id.card_background)!!.performClick()
        RulesScreen.idle(1000)
        val sheet: Fragment = RulesScreen.rulesFragment(activity).childFragmentManager.findFragmentByTag("ObreFenFragment")!!
        val root = (sheet as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView ?: sheet.requireView()
        val slider = root.findViewById<Slider>(R.id.timerCountdownView)!!
        val start = slider.value

        root.findViewById<View>(R.id.btnDurationPlus)!!.performClick()
        assertEquals(start + slider.stepSize, slider.value, 0f)
        root.findViewById<View>(R.id.btnDurationMinus)!!.performClick()
        root.findViewById<View>(R.id.btnDurationMinus)!!.performClick()
        // One plus and then two minus clicks leave the slider one step below its start; with a
        // step of 5, 60 goes to 65 and then to 55.
        assertEquals(start - slider.stepSize, slider.value, 0f)

        val before = System.currentTimeMillis()
        root.findViewById<View>(R.id.btnStartTimer)!!.performClick()
        RulesScreen.waitFor("timer set") { RulesScreen.rules().single { it.id == stored.id }.timerEndEpochMs != null }
        val end = RulesScreen.rules().single { it.id == stored.id }.timerEndEpochMs!!
        // The slider value is read as minutes, and the end must fall within one minute past that
        // many minutes after the click. For 55 minutes that is from 3,300,000 ms up to, but not
        // including, 3,360,000 ms after before.
        val minutes = (start - slider.stepSize).toLong()
        assertTrue(end - before in minutes * 60_000L until minutes * 60_000L + 60_000L)
    }
}
