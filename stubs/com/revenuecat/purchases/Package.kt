/*
 * Stand-in for RevenueCat's Package and PackageType (see Purchases.kt).
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

/**
 * Carries no offering data, unlike RevenueCat's Package.
 */
data class Package(
    val identifier: String,
    val packageType: PackageType,
    val product: StoreProduct,
)

enum class PackageType(val identifier: String?) {
    UNKNOWN(null),
    CUSTOM(null),
    LIFETIME("\$rc_lifetime"),
    ANNUAL("\$rc_annual"),
    SIX_MONTH("\$rc_six_month"),
    THREE_MONTH("\$rc_three_month"),
    TWO_MONTH("\$rc_two_month"),
    MONTHLY("\$rc_monthly"),
    WEEKLY("\$rc_weekly"),
}
