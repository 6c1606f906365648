/*
 * Cancels a running rule timer without changing whether the rule is on. It reads the current rule
 * once from the shared view model and removes notification 9543. It then cancels the alarm built
 * for the TIMER_CANCELLED event and saves the rule with its end time cleared.
 */
package app.obrefen.ui

import app.blocking.DeviceUtils
import app.database.RuleDaoImpl
import app.hush.state.TimerEvent
import app.query.QueryHelper
import com.notification.hush.R
import telecom.firstValue
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger
import telecom.ThemeUtils
import com.notification.hush.models.copy

class ObreFenCanceller(
    private val viewModel: LicenseFragmentCompanion
) {

    suspend fun invoke(scope: CoroutineScope) {
        val rule = firstValue(viewModel.ruleFlow)
        // Without a rule, nothing is cancelled; the error is only reported and shown.
        if (rule == null) {
            ErrorLogger.report(Throwable("CouldNotSetObreFen"))
            ThemeUtils.showToast(viewModel.context, R.string.timer_error_occurred)
            return
        }

        val copy = rule.copy(timerEndEpochMs = null)

        ThemeUtils.notificationManager(viewModel.context).cancel(9543)

        val thingssIdentifier = QueryHelper.timerPendingIntent(viewModel.context, copy, TimerEvent.TIMER_CANCELLED)
        ThemeUtils.alarmManager(viewModel.context).cancel(thingssIdentifier)
        (viewModel.hushDao as RuleDaoImpl).insertRule(copy)

        DeviceUtils.requireValidName("cancel_rule_timer")
    }
}
