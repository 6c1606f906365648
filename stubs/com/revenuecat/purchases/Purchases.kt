/*
 * Stand-in for the RevenueCat Purchases SDK, which no registry here serves in the version the
 * app uses. There is no store and no RevenueCat server: every customer is unpaid (no
 * entitlements, no active subscription), logins answer that unpaid customer, and purchases end
 * cancelled. Only a test's own call to PurchasesTestHook can put a purchase in place.
 */
package com.revenuecat.purchases

class Purchases private constructor(val appUserID: String) {

    fun invalidateCustomerInfoCache() {}

    fun setAttributes(attributes: Map<String, String?>) {}

    companion object {
        private var instance: Purchases? = null

        var logLevel: LogLevel = LogLevel.WARN

        val isConfigured: Boolean
            get() = instance != null

        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        fun configure(configuration: PurchasesConfiguration): Purchases {
            val purchases = Purchases(configuration.appUserID ?: "\$RCAnonymousID:standin")
            instance = purchases
            return purchases
        }
    }
}

/**
 * Test-only: what the stand-in store answers. Nothing in the app sets it; without a test's call
 * the customer stays unpaid and the offerings stay empty.
 */
object PurchasesTestHook {
    var purchasedCustomerInfo: CustomerInfo? = null
    var offerings: Offerings? = null

    fun reset() {
        purchasedCustomerInfo = null
        offerings = null
    }

    internal fun currentCustomerInfo(appUserId: String): CustomerInfo =
        purchasedCustomerInfo ?: CustomerInfo.unpaid(appUserId)
}
