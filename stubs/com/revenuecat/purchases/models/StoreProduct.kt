/*
 * Stand-in for RevenueCat's StoreProduct (see ../Purchases.kt).
 */
package com.revenuecat.purchases.models

import java.util.Locale

/**
 * Declares only a few of the members of RevenueCat's StoreProduct, which also has others such as
 * the title and the product type.
 */
interface StoreProduct {
    val id: String
    val price: Price
    val description: String
    val subscriptionOptions: SubscriptionOptions?
    val defaultOption: SubscriptionOption?

    fun formattedPricePerMonth(locale: Locale = Locale.getDefault()): String? =
        defaultOption?.fullPricePhase?.pricePerMonth(locale)?.formatted
}
