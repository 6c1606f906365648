package app.blocking.ui2

import android.view.View
import app.blocking.DeviceUtils
import com.notification.hush.R
import android.content.Context
import android.telephony.SubscriptionManager
import app.blocking.HushUtils
import app.hush.state.SimSelection
import com.notification.hush.start.RuleViewModel
import telecom.ThemeUtils

class SmsBlockingClickHandler(
    private val sheet: SmsBlockingFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 receives a Throwable and shows the failure message. Any other kind expects a clicked
     * View, and routes failures from setSimBlockingState to a kind 0 handler.
     */
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                param as Throwable
                sheet.showError(R.string.sms_apply_failed)
            }
            else -> {
                param as View
                DeviceUtils.runCatchingLogged(SmsBlockingClickHandler(sheet, 0)) {
                    sheet.viewModel.setSimBlockingState(sheet.requireContext())
                }
            }
        }
    }
}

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
