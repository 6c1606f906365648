/*
 * Stand-in for RevenueCat's EntitlementInfos (see Purchases.kt).
 */
package com.revenuecat.purchases

/**
 * Lacks RevenueCat's map of active entitlements.
 */
class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(s: String): EntitlementInfo? = all[s]

    override fun equals(other: Any?): Boolean = other is EntitlementInfos && other.all == all

    override fun hashCode(): Int = all.hashCode()
}
