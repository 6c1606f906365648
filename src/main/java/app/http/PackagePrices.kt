package app.http

import com.revenuecat.purchases.Package

/**
 * Price text of a package: the one-off price for lifetime packages, the per-month price when
 * isNotWeekly is set, else the price of one full billing period.
 */
fun Package.getPriceForTitleText(isNotWeekly: Boolean, isLifetime: Boolean): String? {
    if (isLifetime) return product.price.formatted
    val phase = product.subscriptionOptions?.defaultOffer?.fullPricePhase
    return if (isNotWeekly) phase?.pricePerMonth()?.formatted else phase?.price?.formatted
}
