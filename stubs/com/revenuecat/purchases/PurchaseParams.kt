/*
 * Stand-in for RevenueCat's PurchaseParams (see Purchases.kt).
 */
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.SubscriptionOption

class PurchaseParams(val builder: Builder) {
    /**
     * Lacks the StoreProduct constructor and upgrade options of RevenueCat's builder.
     */
    open class Builder private constructor(val activity: Activity, val rcPackage: Package?, val option: SubscriptionOption?) {
        constructor(activity: Activity, packageToPurchase: Package) : this(activity, packageToPurchase, null)
        constructor(activity: Activity, subscriptionOption: SubscriptionOption) : this(activity, null, subscriptionOption)

        open fun build(): PurchaseParams = PurchaseParams(this)
    }
}

class PurchaseResult(val customerInfo: CustomerInfo)
