/*
 * Builds the licence screen's state from the view model's flows. createExtras puts the onboarding
 * flag into the default arguments of a copy of the creation extras. combinedState merges eight
 * flows and rebuilds one LicenseScreenState whenever any of them emits. The private helpers derive
 * the yearly and lifetime upsells and the annual discount from the offers list, with percentages
 * computed by the view model's discount calculation.
 */
package app.license.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.LicenseStore
import app.hush.state.CountDownInfo
import app.hush.state.DiscountInfo
import app.hush.state.HushLicenseOffer
import app.hush.state.InPurchaseFlow
import app.hush.state.LicenseScreenState
import app.hush.state.LifetimeUpsell
import app.hush.state.Loading
import app.hush.state.NetworkError
import app.hush.state.NoValid
import app.hush.state.NoValidLicense
import app.hush.state.OffersWithError
import app.hush.state.Paid
import app.hush.state.PaidLicense
import app.hush.state.Trial
import app.hush.state.TrialLicense
import app.hush.state.UnknownLicense
import app.hush.state.YearlyUpsell
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PackageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/** Copies extras with the flag telling the licence screen it runs inside onboarding. */
fun LicenseViewModel.Companion.createExtras(extras: MutableCreationExtras, isOnboarding: Boolean): MutableCreationExtras {
    // The copy gets the new arguments bundle, so the extras passed in are left as they were.
    val newExtras = MutableCreationExtras(extras)
    // DEFAULT_ARGS_KEY is the bundle a SavedStateHandle is seeded from, so the view model can read
    // the flag under IS_ONBOARDING_KEY; any arguments already in the extras are replaced.
    newExtras[DEFAULT_ARGS_KEY] = bundleOf("IS_ONBOARDING_KEY" to isOnboarding)
    return newExtras
}

/** The offer the user picked on the licence screen. */
val LicenseViewModel.selectedPackageState: StateFlow<HushLicenseOffer?>
    get() = selectedOffer

/**
 * What the licence screen shows. Loading and a running purchase come first; then the licence kind
 * decides. Without offers a user with no valid licence, or an unknown licence, sees the error.
 */
@Suppress("UNCHECKED_CAST")
val LicenseViewModel.combinedState: Flow<LicenseScreenState>
    get() = combine<Any?, LicenseScreenState>(
        isLoading, isPurchasing, LicenseStore.license, offerings, packages, selectedOffer, showDiscount, countdown
    ) { values ->
        val loading = values[0] as Boolean
        // Indices follow the order of the flows passed to combine, so reordering either side
        // breaks these casts.
        val purchasing = values[1] as Boolean
        // Left untyped because the when below chooses by its subtype.
        val license = values[2]
        val offersWithError = values[3] as OffersWithError?
        val offers = values[4] as List<HushLicenseOffer>
        val selected = values[5] as HushLicenseOffer?
        val discountShown = values[6] as Boolean
        val countDown = values[7] as CountDownInfo?
        when {
            loading -> Loading.instance
            purchasing -> InPurchaseFlow.instance
            // A lifetime licence still gets a lifetime upsell object, but with upgrading turned
            // off, because canUpgrade is the negation of isLifetimeLicense.
            license is PaidLicense -> Paid(
                license,
                yearlyUpsellFor(license.customerInfo, offers),
                lifetimeUpsellFor(license.customerInfo, offers, !license.isLifetimeLicense),
            )
            // A trial can always upgrade, as long as the offers contain a lifetime package.
            license is TrialLicense -> Trial(
                license,
                yearlyUpsellFor(license.customerInfo, offers),
                lifetimeUpsellFor(license.customerInfo, offers, true),
            )
            // Each offer is rebuilt with its selected flag, set by comparing product ids, so a
            // null selection marks none. Anything else, including no valid licence with an empty
            // offers list, falls to NetworkError, which uses the offerings error before an unknown
            // licence's error.
            license is NoValidLicense && offers.isNotEmpty() -> NoValid(
                license,
                offers.map { HushLicenseOffer(it.pck, it.yearlyPromoText, it.pck.product.id == selected?.pck?.product?.id) },
                selected,
                offers.firstOrNull { it.pck.packageType == PackageType.ANNUAL }?.pck?.product?.defaultOption?.freePhase != null,
                discountFor(offers, discountShown, countDown),
            )
            else -> NetworkError(offersWithError?.purchasesError ?: (license as? UnknownLicense)?.purchasesError)
        }
    }

/** Moving from the current monthly subscription to the yearly package, with the yearly saving. */
private fun yearlyUpsellFor(customerInfo: CustomerInfo, offers: List<HushLicenseOffer>): YearlyUpsell {
    // Only the first active subscription id is matched, so any others are ignored.
    val current = customerInfo.activeSubscriptions.firstOrNull()
    // A monthly package counts only if it is the product the user currently subscribes to.
    val monthly = offers.firstOrNull { it.pck.packageType == PackageType.MONTHLY && it.pck.product.id == current }?.pck
    val yearly = offers.firstOrNull { it.pck.packageType == PackageType.ANNUAL }?.pck
    val save = if (monthly != null && yearly != null) {
        // Compares the yearly price with twelve monthly payments, in micros: 30,000,000 yearly
        // against 5,000,000 × 12 = 60,000,000.
        LicenseViewModel.calculateDiscountPercent(yearly.product.price.amountMicros, monthly.product.price.amountMicros * 12)
    } else {
        0
    }
    // showUpSell needs both packages; otherwise the saving stays 0.
    return YearlyUpsell(monthly != null && yearly != null, monthly, yearly, save)
}

private fun lifetimeUpsellFor(customerInfo: CustomerInfo, offers: List<HushLicenseOffer>, canUpgrade: Boolean): LifetimeUpsell {
    val lifetime = offers.firstOrNull { it.pck.packageType == PackageType.LIFETIME }?.pck
    // Upgrading is offered only when the caller allows it and a lifetime package exists; the
    // current subscription id is null when none is active.
    return LifetimeUpsell(lifetime, customerInfo.activeSubscriptions.firstOrNull(), canUpgrade && lifetime != null)
}

/** The yearly package's discounted introductory option, shown only while the discount is on. */
private fun discountFor(offers: List<HushLicenseOffer>, shown: Boolean, countDown: CountDownInfo?): DiscountInfo {
    val yearly = offers.firstOrNull { it.pck.packageType == PackageType.ANNUAL }?.pck
    // An option counts as a discount only if it has more than one pricing phase and its first
    // phase is paid, so a free first phase does not count.
    val option = yearly?.product?.subscriptionOptions?.firstOrNull { option ->
        option.pricingPhases.size > 1 && option.pricingPhases.first().price.amountMicros > 0
    }
    // Without such an option, the full price falls back to the annual product's own price, and the
    // discount price stays null.
    val fullPrice = option?.fullPricePhase?.price ?: yearly?.product?.price
    val discountPrice = option?.pricingPhases?.first()?.price
    val percent = if (option != null) {
        LicenseViewModel.calculateDiscountPercent(discountPrice?.amountMicros, fullPrice?.amountMicros)
    } else {
        0
    }
    // The offer is shown only when the discount flag is on and an option exists; the countdown
    // fields are null when there is no countdown info.
    return DiscountInfo(
        shown && option != null,
        option,
        percent,
        fullPrice?.formatted,
        discountPrice?.formatted,
        countDown?.percent,
        countDown?.timer,
    )
}
