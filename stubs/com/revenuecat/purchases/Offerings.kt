/*
 * Stand-in for RevenueCat's Offerings and Offering (see Purchases.kt). The stand-in store has no
 * products, so its offerings are empty unless a test sets them through PurchasesTestHook.
 */
package com.revenuecat.purchases

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]

    operator fun get(identifier: String): Offering? = getOffering(identifier)
}

class Offering(val identifier: String, val availablePackages: List<Package>)
