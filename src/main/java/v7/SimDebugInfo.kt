package v7

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import app.hush.state.SimInfo
import telecom.ThemeUtils

/** The device's SIM cards, one SimInfo per active subscription. */
fun loadSimAccounts(context: Context): List<SimInfo> = ThemeUtils.getSimAccounts(context)

/** The active subscriptions as the system reports them; empty without the phone state permission. */
@SuppressLint("MissingPermission")
fun loadSimInfo(context: Context): List<SubscriptionInfo> {
    if (!ThemeUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) return emptyList()
    return try {
        (context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager)
            .activeSubscriptionInfoList.orEmpty()
    } catch (e: SecurityException) {
        emptyList()
    }
}

/**
 * The phone numbers assigned to the active subscriptions. Subscriptions without a known number are
 * kept as empty strings when [includeEmpty] is true and left out otherwise.
 */
@SuppressLint("MissingPermission", "HardwareIds")
fun loadPhoneNumbers(context: Context, includeEmpty: Boolean): List<String> {
    val manager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
    return loadSimInfo(context).map { info ->
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                manager.getPhoneNumber(info.subscriptionId)
            } else {
                @Suppress("DEPRECATION")
                info.number.orEmpty()
            }
        }.getOrDefault("")
    }.filter { includeEmpty || it.isNotEmpty() }
}
