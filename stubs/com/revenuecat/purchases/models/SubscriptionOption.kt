/*
 * Stand-in for RevenueCat's SubscriptionOption and SubscriptionOptions (see ../Purchases.kt).
 */
package com.revenuecat.purchases.models

interface SubscriptionOption {
    val id: String
    val pricingPhases: List<PricingPhase>
    val tags: List<String>

    val billingPeriod: Period?
        get() = pricingPhases.lastOrNull()?.billingPeriod

    val fullPricePhase: PricingPhase?
        get() = pricingPhases.lastOrNull()

    val freePhase: PricingPhase?
        get() = pricingPhases.dropLast(1).firstOrNull { it.price.amountMicros == 0L }
}

class SubscriptionOptions(private val options: List<SubscriptionOption>) : List<SubscriptionOption> by options {
    /**
     * Picks the first option with more than one pricing phase, else the first option, while
     * RevenueCat chooses by comparing free trials and intro prices and skips options tagged to be
     * ignored.
     */
    val defaultOffer: SubscriptionOption?
        get() = options.firstOrNull { it.pricingPhases.size > 1 } ?: options.firstOrNull()
}
