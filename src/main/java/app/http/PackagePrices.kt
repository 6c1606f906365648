package app.http

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

/**
 * Price text of a package: the one-off price for lifetime packages, the per-month price when
 * isNotWeekly is set, else the price of one full billing period.
 */
fun Package.getPriceForTitleText(isNotWeekly: Boolean, isLifetime: Boolean): String? {
    if (isLifetime) return product.price.formatted
    val phase = product.subscriptionOptions?.defaultOffer?.fullPricePhase
    return if (isNotWeekly) phase?.pricePerMonth()?.formatted else phase?.price?.formatted
}

/** Length of one billing period in days, or null for packages that do not renew. */
fun PackageType.periodLength(): Long? = when (this) {
    PackageType.WEEKLY -> 7L
    PackageType.MONTHLY -> 30L
    PackageType.TWO_MONTH -> 60L
    PackageType.THREE_MONTH -> 90L
    PackageType.SIX_MONTH -> 180L
    PackageType.ANNUAL -> 365L
    else -> null
}
