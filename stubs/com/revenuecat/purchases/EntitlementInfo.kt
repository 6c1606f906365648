/*
 * Stand-in for RevenueCat's EntitlementInfo and Store (see Purchases.kt).
 */
package com.revenuecat.purchases

import java.util.Date

/**
 * Has fewer fields than RevenueCat's EntitlementInfo.
 */
data class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val willRenew: Boolean,
    val periodType: PeriodType,
    val expirationDate: Date?,
    val store: Store,
    val productIdentifier: String,
)

enum class Store {
    APP_STORE, MAC_APP_STORE, PLAY_STORE, STRIPE, PROMOTIONAL, UNKNOWN_STORE, AMAZON
}
