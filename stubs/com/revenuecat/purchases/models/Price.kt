/*
 * Stand-in for RevenueCat's Price (see ../Purchases.kt).
 */
package com.revenuecat.purchases.models

data class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)
