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

class CreateRuleAction(
    private val rule: Rule,
    private val viewModel: RuleViewModel
) {
    suspend operator fun invoke() {
        val logger = m8.c_2.a
        logger.g("~!")
        logger.a("=== NEW RULE CREATED: ${rule}")
        (viewModel.hushDao as RuleDaoImpl).insertRule(rule)
        viewModel.isSaved.i(true)
        val ruleDao = viewModel.hushDao as RuleDaoImpl
        val countQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM rule", 0)
        val cancellationSignal = CancellationSignal()
        // The count runs after the insert, so it includes the rule just saved.
        val ruleCount: Int = G1.h_2.b(ruleDao.db, cancellationSignal, RuleLoader(ruleDao, countQuery, 5))
        AnalyticsLogger.logEvent(
            NumberOfRulesCreated(ruleCount.toLong())
        )
        AnalyticsLogger.logEvent(CreatedNewRule(rule))

        // Throws if ruleType holds null. A Wi-Fi network row is written only for Wi-Fi rules whose
        // selectedContact is non-blank, and it carries that value as the SSID.
        if (viewModel.ruleType.d()!! == RuleType.WIFI_NETWORK && viewModel.selectedContact.d()
                .isNullOrBlank().not()
        ) {
            val rd = viewModel.hushDao as RuleDaoImpl
            G1.h_2.c(
                rd.db,
                WifiNetworkWriteTask(
                    rd,
                    WiFiNetwork(ssid = viewModel.selectedContact.d() ?: "No network name"),
                    0
                )
            )
        }
    }
}
