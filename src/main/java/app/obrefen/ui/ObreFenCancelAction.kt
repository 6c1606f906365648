/*
 * Applies the end of a rule timer. It clears the timer notification, then writes the rule back
 * with no end time and an enabled flag chosen by the finish reason. Finally it cancels the
 * matching alarm and shows a toast. It runs as a suspend function object, built by
 * TimerFinishHandler with the reason taken from the broadcast.
 */
package app.obrefen.ui

import android.content.Context
import app.database.RuleDaoImpl
import app.hush.state.TimerEvent
import app.query.QueryHelper
import com.notification.hush.R
import com.notification.hush.models.Rule
import com.notification.hush.models.copy
import com.notification.hush.rules.timer.RuleTimerBroadcastReceiver
import telecom.ThemeUtils

class ObreFenCancelAction(
    private val context: Context,
    private val finishReason: String,
    private val rule: Rule,
    private val receiver: RuleTimerBroadcastReceiver
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Removes the timer notification under id 9543, the same id ObreFenCanceller cancels.
        ThemeUtils.notificationManager(context).cancel(9543)

        // A cancelled timer keeps the rule's state, an ended timer toggles it.
        val shouldDisable = finishReason != "TIMER_CANCELLED"
        // Example: an enabled rule whose timer ended is saved disabled. With the reason
        // TIMER_CANCELLED, the same rule stays enabled.
        val finalState = if (shouldDisable) !rule.isEnabled else rule.isEnabled
        val newRule = rule.copy(isEnabled = finalState, timerEndEpochMs = null)
        val state = if (newRule.isEnabled) {
            context.getString(R.string.turned_on)
        } else {
            context.getString(R.string.turned_off)
        }

        val notificationText = when {
            !shouldDisable -> context.getString(R.string.timer_reset_default, rule.name, state.uppercase())
            newRule.isEnabled -> context.getString(R.string.rule_on, rule.name)
            else -> context.getString(R.string.rule_off, rule.name)
        }

        (receiver.hushDao as RuleDaoImpl).insertRule(newRule)
        // The value passed to cancel is built from the rule and TIMER_CANCELLED, the same way
        // ObreFenCanceller builds it.
        val thingssIdentifier = QueryHelper.timerPendingIntent(context, rule, TimerEvent.TIMER_CANCELLED)
        ThemeUtils.alarmManager(context).cancel(thingssIdentifier)
        ThemeUtils.showToast(context, null, notificationText)
    }
}
