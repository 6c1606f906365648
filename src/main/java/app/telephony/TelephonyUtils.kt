package app.telephony

import android.content.Context
import android.telephony.SubscriptionManager

object TelephonyUtils {
    /** The device's SubscriptionManager, looked up through the application context. */
    fun getSubscriberManager(context: Context): SubscriptionManager =
        context.applicationContext.getSystemService(SubscriptionManager::class.java)!!
}
