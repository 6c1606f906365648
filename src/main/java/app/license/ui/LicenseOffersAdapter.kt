/*
 * Shows license purchase offers in a RecyclerView and diffs list updates with DIFF_CALLBACK.
 * onCreateViewHolder inflates the card layout, checks that each required child view exists, and
 * wraps them in a LottieCardBinding held by a StateHolder. onBindViewHolder then fills that
 * binding from the offer's RevenueCat Package, choosing price, suffix, footer and promo text by
 * package type. The selection state drives the card stroke, the title tint and the selection
 * animation, and clicks go to a ClickHandler given the adapter and the offer. Missing product data
 * is logged rather than thrown.
 */
package app.license.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.LottieCardBinding2 as LottieCardBinding
import android.view.ViewGroup
import app.clicks.ClickHandler
import app.hush.state.HushLicenseOffer
import app.http.getPriceForTitleText
import app.http.periodLength
import util.LayoutInflaters
import app.ui.apps.DiffItemCallback
import androidx.recyclerview.widget.ListAdapter
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.notification.hush.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.PricingPhase
import kotlinresults.AppUtils
import logging.ErrorLogger
import telecom.ThemeUtils

class LicenseOffersAdapter(
    onOfferSelected: LicenseActionHandler,
) : ListAdapter<HushLicenseOffer, RecyclerView.ViewHolder>(
    DIFF_CALLBACK,
) {

    companion object {
        val DIFF_CALLBACK = DiffItemCallback<HushLicenseOffer>(4, 0)
    }

    /**
     * Kept as a star-projected Function1, so it cannot be invoked from here without a cast.
     */
    val onOfferSelected: Function1<*, *> = onOfferSelected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflaters.inflate(parent, 2131558551, parent, false)
        // Each required child view is looked up in turn; the first one missing is reported by its id
        var missingId: Int = 2131362009
        // The first and last ids are only checked for presence and are not passed to the binding.
        if (ViewBindings.findChildViewById<View>(view, 2131362009) != null) {
            missingId = 2131362509
            val titleTextView: TextView? = ViewBindings.findChildViewById(view, 2131362509)
            if (titleTextView != null) {
                missingId = 2131362510
                val m1CardView: MaterialCardView? = ViewBindings.findChildViewById(view, 2131362510)
                if (m1CardView != null) {
                    missingId = 2131362756
                    val subtitleTextView: TextView? = ViewBindings.findChildViewById(view, 2131362756)
                    if (subtitleTextView != null) {
                        missingId = 2131362759
                        val detailTextView: TextView? = ViewBindings.findChildViewById(view, 2131362759)
                        if (detailTextView != null) {
                            missingId = 2131362864
                            val selectedAnimation: LottieAnimationView? =
                                ViewBindings.findChildViewById(view, 2131362864)
                            if (selectedAnimation != null) {
                                missingId = 2131363039
                                val m2Card: MaterialCardView? = ViewBindings.findChildViewById(view, 2131363039)
                                if (m2Card != null) {
                                    missingId = 2131363040
                                    val promoTextView: TextView? = ViewBindings.findChildViewById(view, 2131363040)
                                    if (promoTextView != null) {
                                        missingId = 2131363043
                                        if (ViewBindings.findChildViewById<ImageView>(view, 2131363043) != null) {
                                            // The inflated root itself becomes the binding's root,
                                            // so a layout whose top element is not a
                                            // ConstraintLayout throws ClassCastException here.
                                            val layout: ConstraintLayout = view as ConstraintLayout
                                            val binding = LottieCardBinding(
                                                layout,
                                                titleTextView,
                                                m1CardView,
                                                subtitleTextView,
                                                detailTextView,
                                                selectedAnimation,
                                                m2Card,
                                                promoTextView,
                                                1,
                                            )
                                            // The holder keeps this adapter, which
                                            // onBindViewHolder later hands to ClickHandler.
                                            return StateHolder(
                                                this@LicenseOffersAdapter,
                                                binding,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId still holds that lookup's id;
        // for example, if the title lookup fails it holds 2131362509.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Each text, colour, alpha, visibility and listener is set on every bind, including empty
     * strings, so a recycled holder keeps nothing from a previous offer.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val typedIndex: Int = position
        // The cast holds because onCreateViewHolder returns only StateHolder instances.
        val stateHolder: StateHolder = holder as StateHolder
        val offer: HushLicenseOffer = getItem(typedIndex)
        val licensePackage: Package? = offer.pck
        // A null package is treated as UNKNOWN.
        val packageType: PackageType = licensePackage?.packageType ?: PackageType.UNKNOWN
        // The promo identifier counts as lifetime whatever its type. The isLifetime argument given
        // to getPriceForTitleText below uses only the type check, while the headline price, detail
        // text, footer and card alpha use this wider flag.
        val isLifetime: Boolean =
            licensePackage != null && (
                licensePackage.packageType == PackageType.LIFETIME
                    || licensePackage.identifier == "rc_promo_hush_license_lifetime"
                )
        // The product's description, not its title, is what the title view shows.
        val productTitle: String? = licensePackage?.product?.description
        val args: LottieCardBinding = stateHolder.args
        args.titleTextView.text = AppUtils.orDefault(productTitle, "Hush license")
        val totalPrice: String? = licensePackage?.let { rcPackage ->
            rcPackage.getPriceForTitleText(
                isNotWeekly = packageType != PackageType.WEEKLY,
                isLifetime = packageType == PackageType.LIFETIME,
            )
        }
        // This is null if any link in the chain is null, and then the per-week and per-month
        // prices below are null too.
        val defaultPricing: PricingPhase? = licensePackage
            ?.product
            ?.subscriptionOptions
            ?.defaultOffer
            ?.fullPricePhase
        // Weekly plans quote a price per week and lifetime offers quote the whole product price.
        // All others are normalized to a price per month, so an annual plan shows its yearly price
        // spread over a month.
        val headlinePrice: String? = when {
            packageType == PackageType.WEEKLY -> {
                defaultPricing?.pricePerWeek()?.formatted
            }
            isLifetime -> {
                licensePackage?.product?.price?.formatted
            }
            else -> {
                defaultPricing?.pricePerMonth()?.formatted
            }
        }
        val priceSuffixResId: Int = when (packageType) {
            PackageType.WEEKLY -> R.string.price_title_suffix_weekly_plan
            else -> R.string.price_title_suffix_default
        }

        val context: Context = args.root.context
        // The nested orDefault calls put totalPrice first, headlinePrice second and the
        // hushNcOther string last.
        val priceText: String =
            AppUtils.orDefault(totalPrice, AppUtils.orDefault(headlinePrice, context.getString(R.string.hushNcOther)))
        // Lifetime offers show the bare price, while others pass it as the argument of the suffix
        // string.
        val detailText: String = if (!isLifetime) {
            context.getString(priceSuffixResId, priceText)
        } else {
            priceText
        }
        args.detailTextView.text = detailText
        val renewalPeriodDays: Int? = licensePackage?.packageType?.periodLength()?.toInt()
        // Weekly and monthly plans get an empty footer. Other periodic plans, such as annual, get
        // a renewal line built from a price and renewalPeriodDays.
        val footerText: String = when {
            isLifetime -> context.getString(R.string.licenseOneTimePurchase)
            packageType == PackageType.WEEKLY
                || packageType == PackageType.MONTHLY -> ""
            // renewalPeriodDays was derived from licensePackage, so licensePackage is non-null on
            // this branch. A blank price falls through to an empty footer rather than a line with
            // no amount.
            renewalPeriodDays != null -> run {
                val monthPrice: String = licensePackage.getPriceForTitleText(
                    isNotWeekly = false,
                    isLifetime = false,
                ) ?: headlinePrice ?: ""
                if (monthPrice.isBlank()) {
                    ""
                } else {
                    context.getString(R.string.licenseRenewalPricing, monthPrice, renewalPeriodDays)
                }
            }
            else -> ""
        }
        args.subtitleTextView.text = footerText
        val isAnnuallyPackage: Boolean = licensePackage?.packageType == PackageType.ANNUAL
        val cardColorResId: Int = if (isAnnuallyPackage) {
            R.color.color_success_container_hush
        } else {
            R.color.color_neutral_container_variant
        }
        // Only annual and lifetime offers show the promo card; alpha 0 hides the others, but they
        // still take their layout space.
        args.m2Card.alpha = 1f.takeIf { isLifetime || isAnnuallyPackage } ?: 0f
        // Annual offers show yearlyPromoText, or an empty string when it is null, and all others
        // get the miscRestoreYourPurchases string.
        val titleText: String = if (isAnnuallyPackage) {
            offer?.yearlyPromoText ?: ""
        } else {
            context.getString(R.string.miscRestoreYourPurchases)
        }
        args.promoTextView.setText(titleText)
        args.m2Card.setCardBackgroundColor(ContextCompat.getColor(context, cardColorResId))

        val isSelected: Boolean = offer.isSelected
        // Selected cards use colorPrimaryContainer for both the stroke and the title. Unselected
        // cards use colorOutline for the stroke and colorOnSurfaceVariant for the title.
        val strokeAttr: Int = if (isSelected) R.attr.colorPrimaryContainer else R.attr.colorOutline
        val tintAttr: Int = if (!isSelected) R.attr.colorOnSurfaceVariant else R.attr.colorPrimaryContainer
        val strokeColor: Int = ThemeUtils.resolveThemeColor(context, strokeAttr)
        args.m1CardView.setStrokeColor(strokeColor)
        // GONE rather than INVISIBLE, so an unselected card leaves no space for the animation.
        args.selectedAnimation.visibility = if (isSelected) View.VISIBLE else View.GONE
        val tintColor: Int = ThemeUtils.resolveThemeColor(context, tintAttr)
        args.titleTextView.setTextColor(tintColor)
        // The listener is replaced on every bind, so a click carries the offer most recently bound
        // to this holder.
        args.m1CardView.setOnClickListener(
            ClickHandler(3, stateHolder.owner, offer),
        )

        // These checks only log, after the views already hold fallback text. A null package
        // triggers all four reports: the type becomes UNKNOWN, the title and title-text price are
        // null, and the per-month path finds no pricing phase.
        if (packageType == PackageType.UNKNOWN) {
            ErrorLogger.d(Throwable("PackageTypeIsUnknown for offer=$offer"))
        }
        if (productTitle.isNullOrBlank()) {
            ErrorLogger.d(Throwable("LicenseTitleIsNullOrBlank for offer=$offer"))
        }
        if (totalPrice.isNullOrBlank()) {
            ErrorLogger.d(Throwable("PriceFormattingError for offer=$offer"))
        }
        if (headlinePrice.isNullOrBlank()) {
            ErrorLogger.d(Throwable("RC-PriceFormattingError for offer=$offer"))
        }
    }
}
