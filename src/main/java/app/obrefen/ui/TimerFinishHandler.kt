/*
 * Runs when a rule timer broadcast arrives. It finds the rule named by the intent and applies the
 * finish through ObreFenCancelAction. If no rule matches, it logs an error and shows a toast.
 */
package app.obrefen.ui

import android.content.Context
import android.content.Intent
import app.blocking.DeviceUtils
import app.database.RuleDaoImpl
import com.notification.hush.R
import com.notification.hush.rules.timer.RuleTimerBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger
import telecom.ThemeUtils

/**
 * Handles a timer broadcast by looking up its rule and running ObreFenCancelAction.
 */
class TimerFinishHandler(
    private val intent: Intent,
    private val receiver: RuleTimerBroadcastReceiver,
    private val context: Context
) {
    suspend fun invoke(scope: CoroutineScope) {
        // A missing extra yields -1, which matches no rule unless one has that id, so it falls
        // through to the error branch.
        val ruleId = intent.getLongExtra("INTENT_EXTRA_RULE_ID_TIMER", -1L)

        val rules = receiver.hushDao.getAllRules()
        val rule = rules.find { it.id == ruleId }
        // A missing reason counts as TIMER_ENDED, so ObreFenCancelAction toggles the rule's
        // enabled state.
        val finishReason = intent.getStringExtra("INTENT_EXTRA_RULE_TIMER_FINISH_REASON") ?: "TIMER_ENDED"

        ErrorLogger.log("=======")
        ErrorLogger.info("RuleTimerBroadcastReceiver: finishReason=$finishReason")

        if (rule != null) {
            DeviceUtils.runWithDefaults {
                ObreFenCancelAction(context, finishReason, rule, receiver).invoke()
            }
        } else {
            val throwable = Throwable("RuleTimerBroadcastReceiver error")
            ErrorLogger.error("rule is null (id=$ruleId)", emptyArray(), throwable)
            ThemeUtils.showToast(context, R.string.timer_error_occurred)
        }
    }
}
