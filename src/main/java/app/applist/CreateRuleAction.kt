/*
 * Saves a new rule and records analytics for it. It inserts the rule through RuleDaoImpl, sets
 * isSaved to true and then counts the rows in the rule table. The order matters: the insert runs
 * first, so the count logged in NumberOfRulesCreated includes the new rule. A CreatedNewRule event
 * follows. For WiFi rules with a non-blank selectedContact, the network name is also stored as a
 * WiFiNetwork.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import android.os.CancellationSignal
import app.actions.AnalyticsLogger
import app.actions.CreatedNewRule
import app.actions.NumberOfRulesCreated
import app.database.RuleDaoImpl
import app.database.RuleLoader
import app.database.WifiNetworkWriteTask
import app.hush.state.RuleType
import app.hush.state.WiFiNetwork
import com.notification.hush.models.Rule
import com.notification.hush.start.isSaved
import com.notification.hush.start.selectedContact

class CreateRuleAction(
    private val rule: Rule,
    private val viewModel: RuleViewModel
) {
    suspend operator fun invoke() {
        val logger = m8.c_2.a
        logger.g("~!")
        logger.a("=== NEW RULE CREATED: ${rule}")
        (viewModel.hushDao as RuleDaoImpl).insertRule(rule)
        viewModel.isSaved.postValue(true)
        val ruleDao = viewModel.hushDao as RuleDaoImpl
        // The COUNT(*) query has no bind arguments, so it is acquired with 0 arguments.
        val countQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM rule", 0)
        val cancellationSignal = CancellationSignal()
        val ruleCount: Int = G1.h_2.b(ruleDao.database, cancellationSignal, RuleLoader(ruleDao, countQuery, 5))
        AnalyticsLogger.logEvent(
            NumberOfRulesCreated(ruleCount.toLong())
        )
        AnalyticsLogger.logEvent(CreatedNewRule(rule))

        // ruleType.value must be set here, since the non-null assertion throws on null. For WiFi
        // rules, selectedContact carries the network name.
        if (viewModel.ruleType.value!! == RuleType.WIFI_NETWORK && viewModel.selectedContact.value
                .isNullOrBlank().not()
        ) {
            val rd = viewModel.hushDao as RuleDaoImpl
            G1.h_2.c<Any?>(
                rd.database,
                WifiNetworkWriteTask(
                    rd,
                    WiFiNetwork(viewModel.selectedContact.value ?: "No network name"),
                    0
                )
            )
        }
    }
}
