/*
 * Stand-in for RevenueCat's CustomerInfo (see Purchases.kt). The stand-in store answers an unpaid
 * customer: no entitlements and no active subscription.
 */
package com.revenuecat.purchases

import java.util.Date
import org.json.JSONObject

class CustomerInfo(
    val entitlements: EntitlementInfos,
    val activeSubscriptions: Set<String>,
    val allPurchasedProductIds: Set<String>,
    val firstSeen: Date,
    val originalAppUserId: String,
    val rawData: JSONObject,
) {
    override fun toString(): String =
        "<CustomerInfo\n originalAppUserId: $originalAppUserId,\n activeSubscriptions: $activeSubscriptions,\n entitlements: ${entitlements.all} />"

    internal companion object {
        fun unpaid(appUserId: String): CustomerInfo {
            val now = Date()
            return CustomerInfo(EntitlementInfos(emptyMap()), emptySet(), emptySet(), now, appUserId, JSONObject())
        }
    }
}
