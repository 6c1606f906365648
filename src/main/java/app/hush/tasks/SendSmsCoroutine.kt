/*
 * After a wait, sends an SMS reply for a rule, using the text set on that rule, through the SIM
 * card whose slot matches the called account.
 */
package app.hush.tasks

import app.blocking.DeviceUtils
import app.hush.state.SimInfo
import com.notification.hush.blocking_service.CallBlockingService
import com.notification.hush.models.Rule
import com.notification.hush.models.SIMAccount
import kotlinx.coroutines.delay
import logging.ErrorLogger

suspend fun sendSms(
    service: CallBlockingService,
    rule: Rule,
    message: String,
    account: SIMAccount,
    sampledAt: Long
) {
    // Suspends for sampledAt milliseconds before anything else runs.
    delay(sampledAt)
    val text = rule.smsText ?: ""
    val iterator = service.simCards.iterator()
    var res: SimInfo? = null
    // Find the SIM card that belongs to the called account
    while (iterator.hasNext()) {
        val next = iterator.next()
        // The first card with the same simSlot wins: with cards in slots 0 and 1 and an account in
        // slot 1, the second card is used.
        if (next.account.simSlot == account.simSlot) {
            res = next
            break
        }
    }
    val subscriptionId = res?.subscriptionId
    // With no matching card, or one without a subscription id, nothing is sent and an error is
    // logged instead.
    if (subscriptionId != null) {
        val utils = DeviceUtils
        utils.runCatchingLogged {
            service.sendSmsNotification(
                message,
                text,
                subscriptionId
            )
        }
    } else {
        ErrorLogger.log.error(Throwable("CouldNotSendSms"))
    }
}
