package app.blocking.ui2

import android.content.Context
import android.telephony.SubscriptionManager
import app.blocking.HushUtils
import app.hush.state.SimSelection
import com.notification.hush.start.RuleViewModel
import telecom.ThemeUtils

/** The number formatted as the SIM list shows it. */
internal fun String.formatPhoneNumberForSim(context: Context): String =
    HushUtils.formatPhoneNumberForSim(this, context)

/**
 * Blocks the SMS of the SIM that the device sends SMS from. Throws when no SIM of the device is
 * the default SMS subscription.
 */
fun RuleViewModel.setSimBlockingState(context: Context) {
    val subscriptionId = SubscriptionManager.getDefaultSmsSubscriptionId()
    val slot = ThemeUtils.simCards(context).first { it.subscriptionId == subscriptionId }.account.simSlot
    setSimFilter(if (slot == 2) SimSelection.SIM2 else SimSelection.SIM1)
}
