/*
 * Gives readable names to fields of the licence states, the upsell and discount models, and the
 * offer card binding. Each getter returns the underlying property unchanged. submitOffers filters
 * the list before handing it to the adapter.
 */
package app.license.ui

import app.hush.state.DiscountInfo
import app.hush.state.HushLicenseOffer
import app.hush.state.LifetimeUpsell
import app.hush.state.NetworkError
import app.hush.state.NoValid
import app.hush.state.NoValidLicense
import app.hush.state.Paid
import app.hush.state.PaidLicense
import app.hush.state.Trial
import app.hush.state.TrialLicense
import app.hush.state.YearlyUpsell
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import android.widget.TextView
import app.binding.LottieCardBinding2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView

val HushLicenseOffer.rcPackage: Package? get() = pck

val NoValid.license: NoValidLicense get() = hushLicense
val NoValid.isTrialEligible: Boolean get() = showFreeTrial
val NoValid.discount: DiscountInfo get() = discountInfo
val Paid.license: PaidLicense get() = hushLicense
val Trial.license: TrialLicense get() = hushLicense
val NetworkError.error: PurchasesError? get() = purchasesError

val PaidLicense.isLifetime: Boolean get() = isLifetimeLicense

val DiscountInfo.showOffer: Boolean get() = show
/**
 * Countdown values are null when no countdown info existed when the state was built.
 */
val DiscountInfo.timeProgress: Int? get() = countDownPercentage
val DiscountInfo.timeLeftText: String? get() = countDownTime
/**
 * The full and discounted yearly prices as formatted strings; null when no pricing was found.
 */
val DiscountInfo.originalPrice: String? get() = currentYearlyPrice
val DiscountInfo.discountedPrice: String? get() = discountYearlyPrice
val DiscountInfo.discountPercent: Int get() = discountPercentage

val LifetimeUpsell.isAvailable: Boolean get() = showUpSell
val LifetimeUpsell.lifetimePackage: Package? get() = lifeTime
val YearlyUpsell.isAvailable: Boolean get() = showUpSell
/**
 * The monthly package the user is on now, which the upsell moves away from.
 */
val YearlyUpsell.originalPackage: Package? get() = currentMonthly
val YearlyUpsell.discountedPackage: Package? get() = yearly
val YearlyUpsell.discountPercent: Int get() = savePercentage

/**
 * Items that are not HushLicenseOffer are dropped, and a null list is passed on as null.
 */
fun LicenseOffersAdapter.submitOffers(offers: List<*>?) = submitList(offers?.filterIsInstance<HushLicenseOffer>())

val LottieCardBinding2.titleTextView: TextView get() = titleText
val LottieCardBinding2.m1CardView: MaterialCardView get() = card
val LottieCardBinding2.subtitleTextView: TextView get() = subtitleText
val LottieCardBinding2.detailTextView: TextView get() = detailText
val LottieCardBinding2.selectedAnimation: LottieAnimationView get() = animation
val LottieCardBinding2.m2Card: MaterialCardView get() = secondCard
val LottieCardBinding2.promoTextView: TextView get() = footerText
