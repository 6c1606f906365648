/*
 * Decides how an incoming call is handled: it builds the caller's number for the called SIM,
 * records the call, gathers the enabled rules whose block policy is not None and hands them to the
 * service's evaluateRules. Rules come from the app's cached startup tasks when that list exists,
 * otherwise from a Room query. The load time is logged and sent to analytics. With no rules left,
 * the call is allowed at once.
 */
package app.hush.tasks

import android.os.CancellationSignal
import android.telecom.Call
import app.actions.AnalyticsLogger
import app.actions.GetRulesPerformance
import app.blocking.ContactsRepository
import app.blocking.HushUtils
import app.database.IncomingCallWriteTask
import app.database.RuleDaoImpl
import app.database.RuleLoader
import app.hush.state.IncomingCall
import app.hush.state.SimInfo
import app.pipeline.CollectUtils
import androidx.room.RoomSQLiteQuery
import com.notification.hush.blocking_service.CallBlockingService
import com.notification.hush.global.HushApp
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.SIMAccount
import kotlinresults.AppUtils
import logging.ErrorLogger

suspend fun applyCallRules(
    service: CallBlockingService,
    details: Call.Details,
    account: SIMAccount,
    defaultRules: List<SimInfo>
) {
    // Takes the scheme-specific part of the call handle, sanitizes it and formats it for the
    // called SIM; a null handle yields an empty number.
    val inComingPhoneNumber = details.handle?.let {
        HushUtils.formatPhoneNumberForSim(
            AppUtils.sanitize(it.schemeSpecificPart, ""), service.applicationContext, account
        )
    } ?: ""
    // Only a non-empty number is recorded, stamped with the current time.
    if (inComingPhoneNumber.length > 0) {
        val dao = service.hushDao as RuleDaoImpl
        CollectUtils.execute(
            dao.database,
            IncomingCallWriteTask(dao, IncomingCall(System.currentTimeMillis(), inComingPhoneNumber), 0)
        )
    }

    val wifiNetwork = service.callRecorder.getCurrentSsid()
    val sampledAt = System.currentTimeMillis()
    val startupTasks = (service.applicationContext as HushApp).startupTasks
    // A non-null cached list, even an empty one, skips the database, so an empty cache ends with
    // the call being allowed.
    val filteredStartupTasks = startupTasks?.filter { n ->
        n.isEnabled && n.phoneBlockPolicy !is PhoneBlockPolicy.None
    }

    // Use the cached enabled rules when present, otherwise load the enabled rules from the database
    val rules = filteredStartupTasks ?: run {
        val dao = service.hushDao as RuleDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM rule WHERE isEnabled = ?", 1)
        query.bindLong(1, 1)
        // The trailing filter runs on either source and drops rules whose policy is None.
        CollectUtils.query(dao.database, CancellationSignal(), RuleLoader(dao, query, 3)) as List<Rule>
    }.filter { n -> n.phoneBlockPolicy !is PhoneBlockPolicy.None }

    val measure = System.currentTimeMillis() - sampledAt
    val logger = ErrorLogger.log
    logger.tag("%%%")
    logger.debug("====== getting rules from Room db performance: $measure ms (size: ${rules.size})")
    logger.tag("%%%")
    logger.debug("inComingPhoneNumber: $inComingPhoneNumber calledSim: $account wiFiNetwork: $wifiNetwork thread: ${service.getThreadName()}")

    // Returning here also skips the contact lookup, the ruleCount update and the analytics event.
    if (rules.isEmpty()) {
        service.allowCall(details)
        logger.tag("%%%")
        logger.debug("No relevant rules, allow call")
        return
    }

    var name: String? = null
    // The contact name is fetched only when there is a number and some rule uses a Selection
    // policy; otherwise null is passed on.
    if (inComingPhoneNumber.length > 0 && rules.any { rule -> rule.phoneBlockPolicy is PhoneBlockPolicy.Selection }) {
        name = ContactsRepository.fetchContactName(service.applicationContext, inComingPhoneNumber)
    }

    service.ruleCount = rules.size

    service.evaluateRules(inComingPhoneNumber, account, name, rules, details, wifiNetwork, defaultRules)

    AnalyticsLogger.logEvent(
        GetRulesPerformance("""Rules from Room db in: $measure ms (size: ${rules.size})""")
    )
}
