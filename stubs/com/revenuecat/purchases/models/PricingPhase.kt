/*
 * Stand-in for RevenueCat's PricingPhase (see ../Purchases.kt). Per-week and per-month prices
 * spread the phase price over its billing period.
 */
package com.revenuecat.purchases.models

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

data class PricingPhase(val billingPeriod: Period, val price: Price) {
    fun pricePerWeek(locale: Locale = Locale.getDefault()): Price = spread(billingPeriod.valueInMonths * 4.345, locale)

    fun pricePerMonth(locale: Locale = Locale.getDefault()): Price = spread(billingPeriod.valueInMonths, locale)

    private fun spread(units: Double, locale: Locale): Price {
        if (units <= 0.0) return price
        val micros = (price.amountMicros / units).toLong()
        val format = NumberFormat.getCurrencyInstance(locale)
        format.currency = Currency.getInstance(price.currencyCode)
        return Price(format.format(micros / 1_000_000.0), micros, price.currencyCode)
    }
}
