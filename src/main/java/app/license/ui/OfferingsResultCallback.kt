/*
 * Receives the outcome of an offerings request and resumes the waiting coroutine with an
 * OffersWithError. On error it stores the error text and object on the view model and resumes with
 * no offers. On success it clears those fields and publishes monthly, price-change, lifetime and
 * yearly items to view model state. It then picks the offer list from a remote-config-named
 * offering, falling back to the current one, logs whether licenses are shown, and resumes with
 * that list. A continuation can be resumed only once, so only one invoke should run per instance.
 */
package app.license.ui

import app.hush.state.HushLicenseOffer
import app.actions.AnalyticsLogger
import app.actions.AreLicensesShown
import app.actions.ReasonNoLicensesShown
import app.hush.state.OffersWithError
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchasesError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import timber.log.Timber

internal class OfferingsResultCallback(
    private val viewModel: LicenseViewModel,
    private val continuation: Continuation<OffersWithError>
) {

    /**
     * Stores the error string and object before resuming, so code that continues after the
     * suspension can already read them.
     */
    operator fun invoke(error: PurchasesError) {
        val purchasesError = error.toString()
        viewModel.currentSku = purchasesError
        viewModel.purchasesError = error

        continuation.resume(
            OffersWithError(null, error, 0)
        )
    }

    operator fun invoke(offerings: Offerings) {
        viewModel.currentSku = ""
        viewModel.purchasesError = null
        val packages = offerings.getOffering("hush_all_monthly_licenses")
            ?.availablePackages.orEmpty()

        viewModel.packages.value = LicenseViewModel.buildPackageItems(packages, viewModel.selectedOffer.value, with(viewModel) { packages.getYearlyDiscountText() })

        viewModel.oldSubscriberPackages.value =
            LicenseViewModel.buildPackageItems(offerings.getOffering("hush_price_change_licenses")?.availablePackages, null, "")


        val offering = offerings.getOffering("standard_with_lifetime")?.availablePackages

        val lifetimeOffer =
            offering?.find { it.packageType == PackageType.ANNUAL }
        viewModel.lifetimeOffer.value = lifetimeOffer?.let { HushLicenseOffer(it, null, false) }

        val yearlyOffer = offering
            ?.find { it.packageType == PackageType.LIFETIME }
        viewModel.yearlyOffer.value = yearlyOffer?.let { HushLicenseOffer(it, null, false) }

        // Falls back to the current offering when the configured one has no packages
        val getString = Firebase.remoteConfig.getString("license_offer_with_lifetime")
        val offers = offerings.getOffering(getString)
            ?.availablePackages
            .takeIf { it?.isNotEmpty() == true }
            ?: offerings.current?.availablePackages.orEmpty()

        // For example, three packages give "YES (#3) V2", while an empty list gives "NO V2".
        val currentV2 = if (offers.isNotEmpty()) "YES (#${offers.size}) V2" else "NO V2"
        AnalyticsLogger.logEvent(AreLicensesShown(currentV2))
        if (viewModel.currentSku.isNotEmpty()) {
            Timber.e(
                Throwable("NoLicensesShownV2"),
                "No licenses shown in license fragment V2: ${viewModel.currentSku}"
            )
            val reasonNo =
                "V2 ${viewModel.purchasesError?.code?.name} (${viewModel.purchasesError?.code?.code})"
            AnalyticsLogger.logEvent(
                ReasonNoLicensesShown(reasonNo)
            )
        }

        // Resumes with a non-null, possibly empty list and no error.
        continuation.resume(
            OffersWithError(offers, null, 0)
        )
    }
}
