package app.database

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import app.hush.state.TimerEvent
import com.notification.hush.models.Rule
import telecom.ThemeUtils

object QueryHelper {
    /**
     * Sets the alarm that ends the rule's timer at its timerEndEpochMs; a rule without a running
     * timer sets none. Without the exact-alarm permission the alarm may come a little late.
     */
    @JvmStatic
    fun scheduleTimer(context: Context, rule: Rule, event: TimerEvent) {
        val end = rule.timerEndEpochMs ?: return
        val alarmManager = ThemeUtils.alarmManager(context)
        val pendingIntent = app.query.QueryHelper.timerPendingIntent(context, rule, event)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, end, pendingIntent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, end, pendingIntent)
        }
    }

    /** Sets the timer's alarm again for a rule switched by hand while its timer runs. */
    @JvmStatic
    fun updateRule(rule: Rule, context: Context) = scheduleTimer(context, rule, TimerEvent.RULE_TOGGLE)
}
