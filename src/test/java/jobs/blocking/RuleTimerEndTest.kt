/*
 * Drives both ways a rule timer can end without waiting on a real clock. In the ended case, the
 * database-side helper schedules the alarm, the test fires the alarm's PendingIntent by hand, and
 * it then expects the rule disabled, its timer end cleared and the notification under id 9543
 * gone. In the cancelled case, the intent from the query-side helper is sent directly, and the
 * test expects the timer end cleared while the rule stays enabled.
 */
package jobs.blocking

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.database.QueryHelper
import app.hush.state.TimerEvent
import app.query.QueryHelper as TimerIntents
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.HostRunner

/** The rule timer's alarm fires, the receiver switches the rule, clears its timer and removes the countdown. */
@RunWith(HostRunner::class)
class RuleTimerEndTest {

    @Test
    fun timerAlarmTogglesTheRuleAndRemovesTheCountdown() {
        val app = Host.app
        // The rule starts enabled with an end one minute away, so reading it back disabled shows
        // that the receiver switched it.
        val rule = Host.insert(Host.rule("Focus", enabled = true, timerEnd = System.currentTimeMillis() + 60_000))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel and a notification under id 9543 are posted first so that their removal can
        // be checked afterwards.
        manager.createNotificationChannel(NotificationChannel("rule_timer", "timer", NotificationManager.IMPORTANCE_LOW))
        manager.notify(9543, Notification.Builder(app, "rule_timer").setSmallIcon(android.R.drawable.ic_lock_idle_alarm).build())

        QueryHelper.scheduleTimer(app, rule, TimerEvent.TIMER_ENDED)
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm
        // nextScheduledAlarm is the alarm scheduleTimer just set; sending its operation delivers
        // the broadcast at once instead of after a minute.
        alarm!!.operation!!.send()

        // The stored rule is updated asynchronously, so the test polls until it reads disabled
        // before checking the other fields.
        assertTrue(Host.waitFor { runBlocking { Host.dao.getRuleById(rule.id) }?.isEnabled == false })
        val stored = runBlocking { Host.dao.getRuleById(rule.id) }!!
        assertNull(stored.timerEndEpochMs)
        assertEquals(0, shadowOf(manager).activeNotifications.count { it.id == 9543 })
        assertFalse(stored.isEnabled)
    }

    /** A cancelled timer keeps the rule as it is and only clears the timer. */
    @Test
    fun cancelledTimerKeepsTheRuleState() {
        val app = Host.app
        val rule = Host.insert(Host.rule("Focus", enabled = true, timerEnd = System.currentTimeMillis() + 60_000))

        // No alarm is scheduled here; sending the cancel intent directly reaches the same receiver
        // path.
        TimerIntents.timerPendingIntent(app, rule, TimerEvent.TIMER_CANCELLED).send()

        assertTrue(Host.waitFor { runBlocking { Host.dao.getRuleById(rule.id) }?.timerEndEpochMs == null })
        assertTrue(runBlocking { Host.dao.getRuleById(rule.id) }!!.isEnabled)
    }
}
