package app.hush.tasks

import android.os.Build
import android.telephony.SmsManager
import com.notification.hush.blocking_service.CallBlockingService

/**
 * Sends [text] to [phoneNumber] from the SIM of [subscriptionId], in as many parts as it needs.
 */
fun CallBlockingService.sendSmsNotification(phoneNumber: String, text: String, subscriptionId: Int) {
    val smsManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        checkNotNull(getSystemService(SmsManager::class.java)).createForSubscriptionId(subscriptionId)
    } else {
        @Suppress("DEPRECATION")
        SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
    }
    val parts = smsManager.divideMessage(text)
    smsManager.sendMultipartTextMessage(phoneNumber, null, parts, null, null)
}
