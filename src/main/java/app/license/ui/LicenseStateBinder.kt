/*
 * Renders one LicenseScreenState onto the license fragment's views each time it is invoked, so it
 * can be used wherever a (LicenseScreenState) -> Unit observer is expected. Visibility is set
 * first from the state type: Loading and GooglePlayUnavailable hide the content and pause the
 * player, the purchase flow (no license, error, refreshing) shows the sales sections, and Paid or
 * Trial show the header instead. After that, at most one branch fills in details: Paid and Trial
 * bind the license and upsell cards, NoLicense binds the offers and the discount card, and an
 * error may raise a snackbar. Click listeners are set again on every call, so they capture the
 * values of the latest state.
 */
package app.license.ui

import android.graphics.Paint
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.http.getPriceForTitleText as formatPackagePrice
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.notification.hush.R
import com.notification.hush.license.LicenseFragment
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchasesErrorCode
import app.binding.FragmentLicenseBinding
import telecom.orDefault
import app.hush.state.GooglePlayUnavailable
import app.hush.state.LicenseScreenState
import app.hush.state.Loading
import app.hush.state.NoValid as NoLicense
import app.hush.state.Paid
import app.hush.state.NetworkError as PurchaseError
import app.hush.state.IsUserRetry as Refreshing
import app.hush.state.Trial
import telecom.ThemeUtils
import utils.DisplayUtils
import app.blocking.HushUtils

class LicenseStateBinder(
    private val binding: FragmentLicenseBinding,
    private val fragment: LicenseFragment,
) : (LicenseScreenState) -> Unit {

    override fun invoke(licenseState: LicenseScreenState) {
        // Loading and a missing Google Play each replace the whole license content, and neither
        // can be true together with the purchase flow.
        val isLoading = licenseState is Loading
        binding.loadingLayout.root.isVisible = isLoading
        val isGooglePlayMissing = licenseState is GooglePlayUnavailable
        binding.googlePlayIcon.isVisible = isGooglePlayMissing
        binding.googlePlayText.isVisible = isGooglePlayMissing
        binding.licenseContent.isVisible = !isLoading && !isGooglePlayMissing
        // The video only runs while the license content is on screen
        if (!isLoading && !isGooglePlayMissing) {
            fragment.presenter.player().play()
        } else {
            fragment.presenter.player().pause()
        }

        val isNoLicense = licenseState is NoLicense
        // Purchase flow: no license yet, or a purchase failed or is being refreshed
        val isPurchaseFlow = isNoLicense || licenseState is PurchaseError || licenseState is Refreshing
        // These sales sections share one rule, so any view added to this list appears only during
        // the purchase flow.
        for (view in listOf<ViewGroup>(
            binding.featureCard.root,
            binding.promoCard.root,
            binding.hushPitchPoints,
            binding.benefitOne.root,
            binding.benefitTwo.root,
            binding.benefitThree.root,
            binding.licenseList,
            binding.playerView,
            binding.faqList,
        )) {
            view.isVisible = isPurchaseFlow
        }
        // This is true only for a Paid state whose license has isLifetime false. A null license
        // gives null, which is not false, so the card stays hidden, and a Trial state never passes
        // the cast.
        binding.manageSubscriptionCard.root.isVisible =
            !isPurchaseFlow && (licenseState as? Paid)?.license?.isLifetime == false
        binding.headerImg.isVisible = !isPurchaseFlow
        binding.lottieClouds.isVisible = !isPurchaseFlow
        binding.subtitleText.isVisible = !isPurchaseFlow
        // Restore is offered only for NoLicense, not while an error or a refresh is shown.
        binding.restoreButton.isVisible = isNoLicense
        // During the purchase flow the header is pulled up by 24dp; otherwise it sits 16dp down.
        // The cast below throws ClassCastException if the header's layout params are not
        // ConstraintLayout ones.
        val topMargin = if (isPurchaseFlow) DisplayUtils.dpToPx(-24) else DisplayUtils.dpToPx(16)
        (binding.licenseHeader.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, topMargin, 0, 0)

        val refreshCard = binding.refreshCard
        val isError = licenseState is PurchaseError
        // The refresh card shows for both error and refreshing. While refreshing, the spinner
        // replaces the icon and the card is disabled so it cannot be tapped again.
        refreshCard.root.isVisible = isError || licenseState is Refreshing
        val isRefreshing = licenseState is Refreshing
        refreshCard.refreshSpinner.isVisible = isRefreshing
        refreshCard.refreshIcon.isVisible = !isRefreshing
        refreshCard.root.isEnabled = !isRefreshing
        binding.lottieClouds.isVisible = !isPurchaseFlow

        // Every flag here is false or null unless the state is NoLicense, so all other states get
        // the last plan title and the plain button text.
        val noLicense = licenseState as? NoLicense
        val hasSelection = noLicense?.selectedOffer != null
        val isTrialEligible = noLicense != null && noLicense.isTrialEligible
        val isAnnual = noLicense?.selectedOffer?.rcPackage?.packageType == PackageType.ANNUAL
        val isLifetime = noLicense?.selectedOffer?.rcPackage?.packageType == PackageType.LIFETIME
        binding.purchaseButton.root.isVisible = hasSelection
        binding.noPaymentNowLayout.isVisible = hasSelection
        binding.scrollviewHider.isVisible = hasSelection
        // The title is picked in order: lifetime first, then annual with trial eligibility, then
        // the default. For example, an annual package without trial eligibility gets the third
        // string id.
        binding.planTitleText.text = fragment.getString(
            if (isLifetime) 2132017603 else if (isAnnual && isTrialEligible) 2132017774 else 2132017284
        )
        binding.purchaseButton.buttonText.text = if (isAnnual && isTrialEligible) {
            // The trial day count is read from Remote Config each time the state is bound and
            // formatted into the string as text.
            fragment.getString(2132018078, Firebase.remoteConfig.getString("free_trial_days"))
        } else {
            fragment.getString(2132017337)
        }

        val isPaid = licenseState is Paid
        // Paid and Trial get the bottom close button and the purchase flow gets the top one, so
        // Loading and GooglePlayUnavailable show neither.
        binding.bottomCloseButton.isVisible = isPaid || licenseState is Trial
        binding.topCloseButton.isVisible = isPurchaseFlow
        if (isNoLicense) {
            val discount = (licenseState as NoLicense).discount
            val timeProgress = discount.timeProgress
            // The banner shows only while time remains and the full offer card is hidden. For
            // example, progress 40 with showOffer false shows the banner, while showOffer true
            // leaves only the offer card. A null or zero progress hides the banner.
            binding.discountLayout.isVisible = timeProgress != null && timeProgress > 0 && !discount.showOffer
            binding.discountText.text = discount.timeLeftText
        } else {
            binding.discountLayout.isVisible = false
        }

        if (!isPaid && licenseState !is Trial) {
            // Any state other than Paid or Trial hides the upsell header.
            binding.upsellHeader.root.isVisible = false
        } else {
            val lifetimeUpsell = when (licenseState) {
                is Trial -> licenseState.lifetimeUpsell
                is Paid -> licenseState.lifetimeUpsell
                else -> null
            }
            val yearlyUpsell = when (licenseState) {
                is Trial -> licenseState.yearlyUpsell
                is Paid -> licenseState.yearlyUpsell
                else -> null
            }
            // The header shows when at least one of the two upsells exists and is available.
            binding.upsellHeader.root.isVisible =
                (lifetimeUpsell != null && lifetimeUpsell.isAvailable) || (yearlyUpsell != null && yearlyUpsell.isAvailable)
        }

        if (isPaid || licenseState is Trial) {
            val license = when (licenseState) {
                is Trial -> licenseState.license
                is Paid -> licenseState.license
                is NoLicense -> licenseState.license
                else -> null
            }
            // Paid and Trial pass their own license; the NoLicense case in this when is never
            // reached inside this branch.
            fragment.bindLicense(binding, license)
            // Only the NoLicense branch can show the discount offer, so it is hidden here.
            binding.discountOffer.root.isVisible = false
            val customerInfo = when (licenseState) {
                is Trial -> licenseState.license.customerInfo
                is Paid -> licenseState.license.customerInfo
                is NoLicense -> licenseState.license.customerInfo
                else -> null
            }
            // The listener captures this state's customerInfo; the next bind replaces it.
            binding.manageSubscriptionCard.root.setOnClickListener {
                fragment.openSubscriptionManagement(customerInfo)
            }
            val yearlyUpsell = when (licenseState) {
                is Trial -> licenseState.yearlyUpsell
                is Paid -> licenseState.yearlyUpsell
                else -> null
            }
            val lifetimeUpsell = when (licenseState) {
                is Trial -> licenseState.lifetimeUpsell
                is Paid -> licenseState.lifetimeUpsell
                else -> null
            }

            val lifetimeCard = binding.lifetimeUpsellCard
            lifetimeCard.root.isVisible = lifetimeUpsell != null && lifetimeUpsell.isAvailable
            // The fallback text is used when any step of the price chain is null.
            lifetimeCard.priceText.text =
                lifetimeUpsell?.lifetimePackage?.product?.price?.formatted.orDefault("Server error, restart app")
            lifetimeCard.root.setOnClickListener { fragment.upgradeToLifetime() }

            val yearlyCard = binding.yearlyUpsellCard
            yearlyCard.root.isVisible = yearlyUpsell != null && yearlyUpsell.isAvailable
            val originalPackage = yearlyUpsell?.originalPackage
            val originalPriceText = yearlyCard.originalPriceText
            // The text from formatPackagePrice is used first, and the product's per-month price
            // only when that call returns null.
            originalPriceText.text = originalPackage?.formatPackagePrice(false, false)
                ?: originalPackage?.product?.formattedPricePerMonth()
            yearlyCard.titleText.text = fragment.getString(2132018090)
            val discountedPackage = yearlyUpsell?.discountedPackage
            val discountedPrice = discountedPackage?.formatPackagePrice(true, false)
                ?: discountedPackage?.product?.formattedPricePerMonth()
            yearlyCard.discountedPriceText.text = fragment.getString(2132017659, discountedPrice)
            // OR-ing in the flag keeps the other paint flags, and applying it again on a later
            // bind changes nothing.
            originalPriceText.paintFlags = originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            yearlyCard.discountBadgeText.text = fragment.getString(2132017940, yearlyUpsell?.discountPercent)
            yearlyCard.yearlyPriceText.text = fragment.getString(
                2132017294,
                yearlyUpsell?.discountedPackage?.product?.price?.formatted,
                12
            )
            // The captured yearlyUpsell is passed as is and may be null.
            yearlyCard.root.setOnClickListener { fragment.upgradeToYearly(yearlyUpsell) }
        } else if (isNoLicense) {
            val noLicenseState = licenseState as NoLicense
            // NoLicense gets the license bound, and its offers go to the adapter on every state
            // update.
            fragment.bindLicense(binding, noLicenseState.license)
            fragment.offersAdapter.submitOffers(noLicenseState.offers)
            val discountOffer = binding.discountOffer
            val discount = noLicenseState.discount
            // The full offer card follows showOffer, the opposite of the condition that shows the
            // small banner above.
            discountOffer.root.isVisible = discount.showOffer
            val claimButton = discountOffer.claimButton
            claimButton.setOnClickListener { fragment.claimDiscount(discount) }
            val originalPriceText = discountOffer.originalPriceText
            originalPriceText.text = discount.originalPrice
            originalPriceText.paintFlags = originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            discountOffer.discountedPriceText.text = fragment.getString(2132018391, discount.discountedPrice)
            discountOffer.discountPercentText.text = fragment.getString(2132017532, discount.discountPercent)
            // The claim button reuses the same string id as the yearly discount badge, filled with
            // this discount's percent.
            claimButton.text = fragment.getString(2132017940, discount.discountPercent)
            discountOffer.closeButton.setOnClickListener { fragment.dismissDiscountOffer() }
            // A null progress shows as an empty bar.
            discountOffer.timeProgress.progress = discount.timeProgress ?: 0
            discountOffer.timeLeftText.text = discount.timeLeftText
        } else if (isError) {
            // An error clears the bound license before any message is shown.
            fragment.bindLicense(binding, null)
            val error = (licenseState as PurchaseError).error
            val message = error?.message
            val isCancelled = error?.code == PurchasesErrorCode.PurchaseCancelledError
            // A cancelled purchase or an already shown snackbar needs no error message
            if (message != null && !message.isBlank() && fragment.snackbar == null && !isCancelled) {
                // The message must also be non-blank. The snackbar gets a retry action that calls
                // retryPurchase, and dismissing it clears the field so a later error can show a
                // new one.
                val actionText = fragment.getString(2132017519)
                val color = ThemeUtils.resolveColor(fragment.requireContext(), R.attr.colorOnPrimary)
                fragment.snackbar = HushUtils.showSnackbar(
                    binding.snackbarGuideline!!,
                    2132017425,
                    R.drawable.pic_sad_cronchy,
                    message,
                    1,
                    color,
                    Snackbar.LENGTH_INDEFINITE,
                    actionText,
                    fragment.viewLifecycleOwner,
                    onActionClick = { fragment.retryPurchase() },
                    onDismiss = { fragment.snackbar = null },
                )
            }
        }
    }
}
