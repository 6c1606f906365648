/*
 * Binds the license screen by finding each child view by id under the root FrameLayout and
 * wrapping groups of them in small holder classes. bind walks the layout once and passes some
 * found views to a holder's own bind, which finds that holder's children by id inside that view
 * only. inflate creates the layout and then calls bind. Every lookup except the two guidelines
 * must succeed, or a NullPointerException naming the missing id is thrown. The extra read-only
 * properties are other names for existing views.
 */
package app.binding

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.notification.hush.R

/** Binding for fragment_license. */
class FragmentLicenseBinding(
    private val rootView: FrameLayout,
    val loadingLayout: LicenseSectionBinding,
    val googlePlayIcon: ImageView,
    val googlePlayText: TextView,
    val licenseContent: ViewGroup,
    val headerImg: ImageView,
    val lottieClouds: LottieAnimationView,
    val licenseHeader: TextView,
    val subtitleText: TextView,
    val header: LicenseHeaderBinding,
    val textLicenseTitle: TextView,
    val textLicenseDescription: TextView,
    val featureCard: LicenseSectionBinding,
    val promoCard: LicenseSectionBinding,
    val hushPitchPoints: LinearLayout,
    val benefitOne: LicenseSectionBinding,
    val benefitTwo: LicenseSectionBinding,
    val benefitThree: LicenseSectionBinding,
    val licenseList: RecyclerView,
    val playerView: PlayerView,
    val faqList: RecyclerView,
    val manageSubscriptionCard: LicenseSectionBinding,
    val refreshCard: LicenseRefreshCardBinding,
    val upsellHeader: LicenseSectionBinding,
    val lifetimeUpsellCard: LifetimeUpsellCardBinding,
    val yearlyUpsellCard: YearlyUpsellCardBinding,
    val discountOffer: DiscountOfferCardBinding,
    val discountLayout: LinearLayout,
    val discountText: TextView,
    val optionYearly: MaterialCardView,
    val optionLifetime: MaterialCardView,
    val layoutFeatureYear: LicenseFeatureBinding,
    val layoutFeatureLifetime: LicenseFeatureBinding,
    val layoutWhatsIncluded: LicenseHeadingBinding,
    val layoutProductSupport: LicenseHeadingBinding,
    val layoutOneSupport: LicenseHeadingBinding,
    val layoutUnofficialFaq: LicenseHeadingBinding,
    val layoutSupportCard: LicenseSupportCardBinding,
    val recyclerSupportLinks: RecyclerView,
    val restoreButton: MaterialButton,
    val layoutBottomBar: LicenseSectionBinding,
    val purchaseButton: LicensePurchaseButtonBinding,
    val noPaymentNowLayout: LinearLayout,
    val planTitleText: TextView,
    val scrollviewHider: View,
    val topCloseButton: ImageView,
    val bottomCloseButton: ImageView,
    val overlay: View,
    val snackbarGuideline: Guideline?,
    val guidelineBalloon: Guideline?,
) : ViewBinding {
    // Each alias returns the very object held by a constructor property. recyclerOffers and
    // recyclerView both return licenseList, and recyclerFaq returns faqList.
    val buttonClose: ImageView get() = topCloseButton
    val buttonRestore: MaterialButton get() = restoreButton
    val recyclerOffers: RecyclerView get() = licenseList
    val recyclerView: RecyclerView get() = licenseList
    val recyclerFaq: RecyclerView get() = faqList
    val actionButton: LicensePurchaseButtonBinding get() = purchaseButton

    // Narrows the root to FrameLayout. bind casts the passed view to that type, so a root of any
    // other class fails there with a ClassCastException.
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentLicenseBinding {
            // Local helper that turns a null lookup into a NullPointerException. The message is
            // "Missing required view with ID: " followed by the full resource name from
            // getResourceName. T is inferred from the constructor parameter each call feeds.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments follow constructor order. A holder's bind runs as soon as its view is
            // found, so a missing child inside any holder also aborts the whole bind. The last two
            // use plain findViewById, so snackbarGuideline and guidelineBalloon are null when the
            // layout lacks them.
            return FragmentLicenseBinding(
                view as FrameLayout,
                LicenseSectionBinding(find(R.id.lic_loading_layout)),
                find(R.id.lic_google_play_icon),
                find(R.id.lic_google_play_text),
                find(R.id.lic_content),
                find(R.id.lic_header_img),
                find(R.id.lic_lottie_clouds),
                find(R.id.lic_license_header),
                find(R.id.lic_subtitle_text),
                LicenseHeaderBinding.bind(find(R.id.lic_header)),
                find(R.id.lic_text_license_title),
                find(R.id.lic_text_license_description),
                LicenseSectionBinding(find(R.id.lic_feature_card)),
                LicenseSectionBinding(find(R.id.lic_promo_card)),
                find(R.id.lic_hush_pitch_points),
                LicenseSectionBinding(find(R.id.lic_benefit_one)),
                LicenseSectionBinding(find(R.id.lic_benefit_two)),
                LicenseSectionBinding(find(R.id.lic_benefit_three)),
                find(R.id.lic_license_list),
                find(R.id.lic_player_view),
                find(R.id.lic_faq_list),
                LicenseSectionBinding(find(R.id.lic_manage_subscription_card)),
                LicenseRefreshCardBinding.bind(find(R.id.lic_refresh_card)),
                LicenseSectionBinding(find(R.id.lic_upsell_header)),
                LifetimeUpsellCardBinding.bind(find(R.id.lic_lifetime_upsell_card)),
                YearlyUpsellCardBinding.bind(find(R.id.lic_yearly_upsell_card)),
                DiscountOfferCardBinding.bind(find(R.id.lic_discount_offer)),
                find(R.id.lic_discount_layout),
                find(R.id.lic_discount_text),
                find(R.id.lic_option_yearly),
                find(R.id.lic_option_lifetime),
                LicenseFeatureBinding.bind(find(R.id.lic_feature_year)),
                LicenseFeatureBinding.bind(find(R.id.lic_feature_lifetime)),
                LicenseHeadingBinding.bind(find(R.id.lic_whats_included)),
                LicenseHeadingBinding.bind(find(R.id.lic_product_support)),
                LicenseHeadingBinding.bind(find(R.id.lic_one_support)),
                LicenseHeadingBinding.bind(find(R.id.lic_unofficial_faq)),
                LicenseSupportCardBinding.bind(find(R.id.lic_support_card)),
                find(R.id.lic_support_links),
                find(R.id.lic_restore_button),
                LicenseSectionBinding(find(R.id.lic_bottom_bar)),
                LicensePurchaseButtonBinding.bind(find(R.id.lic_purchase_button)),
                find(R.id.lic_no_payment_now),
                find(R.id.lic_plan_title),
                find(R.id.lic_scrollview_hider),
                find(R.id.lic_top_close),
                find(R.id.lic_bottom_close),
                find(R.id.lic_overlay),
                view.findViewById(R.id.lic_snackbar_guideline),
                view.findViewById(R.id.lic_balloon_guideline),
            )
        }

        /**
         * Inflates with attachToRoot false so that bind receives the layout's own root rather than
         * parent. It adds the view by hand only when attach is true. With a null parent,
         * parent?.addView skips the add and the unattached binding is still returned.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentLicenseBinding {
            val view = inflater.inflate(R.layout.fragment_license, parent, false)
            if (attach) parent?.addView(view)
            return bind(view)
        }
    }
}

/**
 * Used by the holder classes below. Unlike a bare findViewById it never yields null, throwing the
 * same NullPointerException message as find instead. It searches only the receiver's own subtree,
 * so the shared lic_item_* ids resolve separately for each holder.
 */
private fun <T : View> View.need(id: Int): T = findViewById<T>(id)
    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** A section of the license screen that is only shown or hidden as a whole. */
class LicenseSectionBinding(val root: ViewGroup)

/**
 * The header holder: subtitle is the lic_item_subtitle view found inside the given header group.
 */
class LicenseHeaderBinding(val root: ViewGroup, val subtitle: TextView) {
    companion object {
        @JvmStatic
        fun bind(view: ViewGroup) = LicenseHeaderBinding(view, view.need(R.id.lic_item_subtitle))
    }
}

/**
 * Both refreshSpinner and refreshIcon are required children of the refresh card, found by
 * lic_item_spinner and lic_item_icon.
 */
class LicenseRefreshCardBinding(
    val root: MaterialCardView,
    val refreshSpinner: CircularProgressIndicator,
    val refreshIcon: ImageView,
) {
    companion object {
        @JvmStatic
        fun bind(view: MaterialCardView) =
            LicenseRefreshCardBinding(view, view.need(R.id.lic_item_spinner), view.need(R.id.lic_item_icon))
    }
}

/**
 * priceText is this card's lic_item_price. YearlyUpsellCardBinding binds the same id as
 * yearlyPriceText, which works because each lookup stays inside its own card.
 */
class LifetimeUpsellCardBinding(val root: MaterialCardView, val priceText: TextView) {
    companion object {
        @JvmStatic
        fun bind(view: MaterialCardView) = LifetimeUpsellCardBinding(view, view.need(R.id.lic_item_price))
    }
}

/**
 * Five children are looked up in parameter order inside the yearly card. lic_item_badge becomes
 * discountBadgeText here, while DiscountOfferCardBinding binds that id as discountPercentText.
 */
class YearlyUpsellCardBinding(
    val root: MaterialCardView,
    val titleText: TextView,
    val originalPriceText: TextView,
    val discountedPriceText: TextView,
    val discountBadgeText: TextView,
    val yearlyPriceText: TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: MaterialCardView) = YearlyUpsellCardBinding(
            view,
            view.need(R.id.lic_item_title),
            view.need(R.id.lic_item_original_price),
            view.need(R.id.lic_item_discounted_price),
            view.need(R.id.lic_item_badge),
            view.need(R.id.lic_item_price),
        )
    }
}

/**
 * Seven children of the offer card are looked up in parameter order, from lic_item_button to
 * lic_item_time_left. A missing one throws from need before the holder exists.
 */
class DiscountOfferCardBinding(
    val root: MaterialCardView,
    val claimButton: MaterialButton,
    val closeButton: ImageView,
    val originalPriceText: TextView,
    val discountedPriceText: TextView,
    val discountPercentText: TextView,
    val timeProgress: LinearProgressIndicator,
    val timeLeftText: TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: MaterialCardView) = DiscountOfferCardBinding(
            view,
            view.need(R.id.lic_item_button),
            view.need(R.id.lic_item_close),
            view.need(R.id.lic_item_original_price),
            view.need(R.id.lic_item_discounted_price),
            view.need(R.id.lic_item_badge),
            view.need(R.id.lic_item_progress),
            view.need(R.id.lic_item_time_left),
        )
    }
}

/**
 * flag is the view with id lic_item_icon, the same id LicenseRefreshCardBinding binds as
 * refreshIcon. title and description come from lic_item_title and lic_item_subtitle. bind uses
 * this class for both the yearly and the lifetime feature layouts.
 */
class LicenseFeatureBinding(
    val root: ViewGroup,
    val flag: ImageView,
    val title: TextView,
    val description: TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: ViewGroup) = LicenseFeatureBinding(
            view,
            view.need(R.id.lic_item_icon),
            view.need(R.id.lic_item_title),
            view.need(R.id.lic_item_subtitle),
        )
    }
}

/**
 * bind builds four of these, for lic_whats_included, lic_product_support, lic_one_support and
 * lic_unofficial_faq. Each one finds its own lic_item_title inside its own view.
 */
class LicenseHeadingBinding(val root: ViewGroup, val title: TextView) {
    companion object {
        @JvmStatic
        fun bind(view: ViewGroup) = LicenseHeadingBinding(view, view.need(R.id.lic_item_title))
    }
}

/**
 * card is the lic_item_card found inside the support view and is kept next to root, so callers can
 * reach both levels.
 */
class LicenseSupportCardBinding(val root: ViewGroup, val card: MaterialCardView) {
    companion object {
        @JvmStatic
        fun bind(view: ViewGroup) = LicenseSupportCardBinding(view, view.need(R.id.lic_item_card))
    }
}

/**
 * bind takes a MaterialCardView, so the lic_purchase_button view found by the outer bind is used
 * as a card. buttonText is its lic_item_title.
 */
class LicensePurchaseButtonBinding(val root: MaterialCardView, val buttonText: TextView) {
    companion object {
        @JvmStatic
        fun bind(view: MaterialCardView) = LicensePurchaseButtonBinding(view, view.need(R.id.lic_item_title))
    }
}
