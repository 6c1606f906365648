/*
 * Turns an inflated license screen view into a FragmentLicenseBinding by looking up each required
 * child by resource ID and failing fast when one is absent. invoke walks the tree in a fixed
 * order. Top-level views are searched from the root, and the views of nested sections are searched
 * from their own section view. Several sections are wrapped into their own binding objects, either
 * through their bind function or by building them from the children just found. missing turns an
 * absent ID into a NullPointerException that names the resource, and INSTANCE exposes the binder
 * as one shared function value.
 */
package app.license.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import databinding.CardContentBinding
import app.binding.CardPanelBinding
import databinding.DiscountButtonBinding
import databinding.FooterBinding
import app.binding.FragmentLicenseBinding
import databinding.ListItemBinding
import databinding.OfferCardBinding
import databinding.ProgressCardPanelBinding
import app.binding.SimpleLayoutBinding
import app.binding.SwitchCardBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to FragmentLicenseBinding.bind(View)
class LicenseFragmentBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> FragmentLicenseBinding {

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below the given parent and
     * returns null when nothing matches. The elvis throw makes the first absent view, in this
     * order, abort the whole bind, so a partly filled binding is never returned.
     */
    override fun invoke(view: View): FragmentLicenseBinding {
        // === Top-level views ===
        ViewBindings.findChildViewById<Barrier>(view, 2131362011)
            ?: throw missing(view, 2131362011)

        // Lookups whose result is not assigned, like the Barrier just above, still act as presence
        // checks: the layout must contain them or binding throws.
        val btnAuth = ViewBindings.findChildViewById<MaterialButton>(view, 2131362031)
            ?: throw missing(view, 2131362031)

        val authScreen = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362226)
            ?: throw missing(view, 2131362226)

        val btnProceedAuth = ViewBindings.findChildViewById<TextView>(view, 2131362227)
            ?: throw missing(view, 2131362227)

        // === authScreenContent (nested) ===
        val authSection = ViewBindings.findChildViewById<View>(view, 2131362229)
            ?: throw missing(view, 2131362229)

        // From here the parent is authSection, so these IDs are searched only inside that section.
        // IDs such as 2131362280 and 2131362444 reappear under other parents, where each lookup is
        // scoped to that parent's subtree.
        ViewBindings.findChildViewById<ImageView>(authSection, 2131361998)
            ?: throw missing(authSection, 2131361998)

        ViewBindings.findChildViewById<ImageView>(authSection, 2131361999)
            ?: throw missing(authSection, 2131361999)

        ViewBindings.findChildViewById<TextView>(authSection, 2131362082)
            ?: throw missing(authSection, 2131362082)

        val tvSignInTitle = ViewBindings.findChildViewById<TextView>(authSection, 2131362170)
            ?: throw missing(authSection, 2131362170)

        val btnSkipAuth = ViewBindings.findChildViewById<MaterialButton>(authSection, 2131362228)
            ?: throw missing(authSection, 2131362228)

        val tvNotLoggedIn = ViewBindings.findChildViewById<TextView>(authSection, 2131362230)
            ?: throw missing(authSection, 2131362230)

        ViewBindings.findChildViewById<Guideline>(authSection, 2131362280)
            ?: throw missing(authSection, 2131362280)

        ViewBindings.findChildViewById<ImageView>(authSection, 2131362444)
            ?: throw missing(authSection, 2131362444)

        ViewBindings.findChildViewById<LottieAnimationView>(authSection, 2131362538)
            ?: throw missing(authSection, 2131362538)

        val tvAuthMessage = ViewBindings.findChildViewById<TextView>(authSection, 2131362675)
            ?: throw missing(authSection, 2131362675)

        ViewBindings.findChildViewById<TextView>(authSection, 2131362756)
            ?: throw missing(authSection, 2131362756)

        val authProgress = ViewBindings.findChildViewById<CircularProgressIndicator>(authSection, 2131362764)
            ?: throw missing(authSection, 2131362764)

        val tvAuthDetail = ViewBindings.findChildViewById<TextView>(authSection, 2131362768)
            ?: throw missing(authSection, 2131362768)

        ViewBindings.findChildViewById<Guideline>(authSection, 2131362932)
            ?: throw missing(authSection, 2131362932)

        ViewBindings.findChildViewById<TextView>(authSection, 2131363013)
            ?: throw missing(authSection, 2131363013)

        val authCard = ViewBindings.findChildViewById<MaterialCardView>(authSection, 2131363041)
            ?: throw missing(authSection, 2131363041)

        // The section binding is built by hand. The cast requires the section root to be a
        // FrameLayout; any other root type throws ClassCastException, and only after all its
        // children were checked. Seven of the sixteen lookups in this section are passed in with
        // the root; the rest are presence checks.
        val authScreenContentBinding = CardContentBinding(
            authSection as FrameLayout,
            tvSignInTitle,
            btnSkipAuth,
            tvNotLoggedIn,
            tvAuthMessage,
            authProgress,
            tvAuthDetail,
            authCard
        )

        // === authScreenLoading (nested) ===
        val authScreenLoadingBinding = SimpleLayoutBinding.bind(
            ViewBindings.findChildViewById<View>(view, 2131362237)
                ?: throw missing(view, 2131362237)
        )

        // === authScreenSuccess2 (nested) ===
        val authScreenSuccessBinding2 = SimpleLayoutBinding.bind(
            ViewBindings.findChildViewById<View>(view, 2131362238)
                ?: throw missing(view, 2131362238)
        )

        // === authScreenSuccess (nested) ===
        val authScreenSuccessBinding = SimpleLayoutBinding.bind(
            ViewBindings.findChildViewById<View>(view, 2131362244)
                ?: throw missing(view, 2131362244)
        )

        // === authScreenError (nested) ===
        val authScreenErrorBinding = SimpleLayoutBinding.bind(
            ViewBindings.findChildViewById<View>(view, 2131362248)
                ?: throw missing(view, 2131362248)
        )

        // === Top-level remaining views ===
        ViewBindings.findChildViewById<Guideline>(view, 2131362280)
            ?: throw missing(view, 2131362280)

        // The four status sections above are passed whole to SimpleLayoutBinding.bind, so their
        // inner views are not looked up in this function.
        val rvFeatures = ViewBindings.findChildViewById<RecyclerView>(view, 2131362347)
            ?: throw missing(view, 2131362347)

        // === licensesSection (nested) ===
        val licensesSection = ViewBindings.findChildViewById<View>(view, 2131362398)
            ?: throw missing(view, 2131362398)

        // licensesSection and panelSection are both searched for 2131362280, 2131362509,
        // 2131362513, 2131362932 and 2131362944. The scoped parent keeps each set inside its own
        // card.
        val topGuideline = ViewBindings.findChildViewById<Guideline>(licensesSection, 2131362280)
            ?: throw missing(licensesSection, 2131362280)

        val tvLicensesLabel = ViewBindings.findChildViewById<TextView>(licensesSection, 2131362509)
            ?: throw missing(licensesSection, 2131362509)

        val licenseIcon = ViewBindings.findChildViewById<ImageView>(licensesSection, 2131362513)
            ?: throw missing(licensesSection, 2131362513)

        val btnRefresh = ViewBindings.findChildViewById<ImageView>(licensesSection, 2131362776)
            ?: throw missing(licensesSection, 2131362776)

        val progressSpinner = ViewBindings.findChildViewById<CircularProgressIndicator>(licensesSection, 2131362777)
            ?: throw missing(licensesSection, 2131362777)

        val licenseCaption = ViewBindings.findChildViewById<MaterialCardView>(licensesSection, 2131362789)
            ?: throw missing(licensesSection, 2131362789)

        val bottomGuideline = ViewBindings.findChildViewById<Guideline>(licensesSection, 2131362932)
            ?: throw missing(licensesSection, 2131362932)

        val tvGoToLicensesLink = ViewBindings.findChildViewById<TextView>(licensesSection, 2131362944)
            ?: throw missing(licensesSection, 2131362944)

        // ProgressCardPanelBinding takes the root cast to CardView plus all eight looked-up
        // children, in positional order. Swapping two same-typed arguments, such as the two
        // Guidelines, would still compile but would bind the wrong views.
        val licensePlansBinding = ProgressCardPanelBinding(
            licensesSection as CardView,
            topGuideline,
            tvLicensesLabel,
            licenseIcon,
            btnRefresh,
            progressSpinner,
            licenseCaption,
            bottomGuideline,
            tvGoToLicensesLink
        )

        // Back at root scope: these lookups search the whole tree below view again.
        val iconAuthMethodError = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131362399)
            ?: throw missing(view, 2131362399)

        val ivInfo = ViewBindings.findChildViewById<TextView>(view, 2131362403)
            ?: throw missing(view, 2131362403)

        ViewBindings.findChildViewById<ImageView>(view, 2131362404)
            ?: throw missing(view, 2131362404)

        val ivAuthLogo = ViewBindings.findChildViewById<ImageView>(view, 2131362419)
            ?: throw missing(view, 2131362419)

        val rvPlans = ViewBindings.findChildViewById<RecyclerView>(view, 2131362443)
            ?: throw missing(view, 2131362443)

        // 2131362444 was already required inside authSection. This repeats the check from the
        // root, where a match anywhere below the root, including inside authSection, satisfies it.
        ViewBindings.findChildViewById<ImageView>(view, 2131362444)
            ?: throw missing(view, 2131362444)

        ViewBindings.findChildViewById<ImageView>(view, 2131362456)
            ?: throw missing(view, 2131362456)

        val layoutHeader = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362511)
            ?: throw missing(view, 2131362511)

        val rvPromotionalPlans = ViewBindings.findChildViewById<RecyclerView>(view, 2131362514)
            ?: throw missing(view, 2131362514)

        // The included section is found from the root and handed whole to
        // DiscountButtonBinding.bind. A missing section throws here, before bind is called.
        val discountBinding = DiscountButtonBinding.bind(
            ViewBindings.findChildViewById<View>(view, 2131362534)
                ?: throw missing(view, 2131362534)
        )

        val discountAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131362540)
            ?: throw missing(view, 2131362540)

        // === card panel (nested) ===
        val panelSection = ViewBindings.findChildViewById<View>(view, 2131362544)
            ?: throw missing(view, 2131362544)

        val panelTopGuideline = ViewBindings.findChildViewById<Guideline>(panelSection, 2131362280)
            ?: throw missing(panelSection, 2131362280)

        val tvPanelLabel = ViewBindings.findChildViewById<TextView>(panelSection, 2131362509)
            ?: throw missing(panelSection, 2131362509)

        val panelIcon = ViewBindings.findChildViewById<ImageView>(panelSection, 2131362513)
            ?: throw missing(panelSection, 2131362513)

        val panelBottomGuideline = ViewBindings.findChildViewById<Guideline>(panelSection, 2131362932)
            ?: throw missing(panelSection, 2131362932)

        val tvPanelLink = ViewBindings.findChildViewById<TextView>(panelSection, 2131362944)
            ?: throw missing(panelSection, 2131362944)

        // CardPanelBinding gets the CardView root and five children. tvPanelLabel and tvPanelLink
        // are both TextViews, and so are the two Guidelines of each type, so their argument order
        // must match the constructor.
        val cardPanelBinding = CardPanelBinding(
            panelSection as CardView,
            panelTopGuideline,
            tvPanelLabel,
            panelIcon,
            panelBottomGuideline,
            tvPanelLink
        )

        val llContent = ViewBindings.findChildViewById<LinearLayout>(view, 2131362653)
            ?: throw missing(view, 2131362653)

        val scrollView = ViewBindings.findChildViewById<ScrollView>(view, 2131362713)
            ?: throw missing(view, 2131362713)

        // The PlayerView is only looked up; no player is attached to it during binding.
        val playerView = ViewBindings.findChildViewById<PlayerView>(view, 2131362733)
            ?: throw missing(view, 2131362733)

        // === topAuthSection (nested) ===
        val topAuthSectionBinding = SwitchCardBinding.bind(
            ViewBindings.findChildViewById<View>(view, 2131362769)
                ?: throw missing(view, 2131362769)
        )

        val llFeatureReasonsContainer = ViewBindings.findChildViewById<MaterialCardView>(view, 2131362788)
            ?: throw missing(view, 2131362788)

        val separatorView = ViewBindings.findChildViewById<View>(view, 2131362840)
            ?: throw missing(view, 2131362840)

        val guideline = ViewBindings.findChildViewById<Guideline>(view, 2131362905)
            ?: throw missing(view, 2131362905)

        // guideline at 2131362905 is the only Guideline kept from the root. The root-level
        // 2131362280 lookup above and this 2131362932 lookup are presence checks only.
        ViewBindings.findChildViewById<Guideline>(view, 2131362932)
            ?: throw missing(view, 2131362932)

        val tvFeatureRemovedWarning = ViewBindings.findChildViewById<TextView>(view, 2131362948)
            ?: throw missing(view, 2131362948)

        // === optionalCcaSection (nested) ===
        val optionalCcaSectionBinding = ListItemBinding.bind(
            ViewBindings.findChildViewById<View>(view, 2131362967)
                ?: throw missing(view, 2131362967)
        )

        // Two distinct IDs give two separate ListItemBinding instances, so the same included
        // layout can appear twice without clashing.
        val secondListItemBinding = ListItemBinding.bind(
            ViewBindings.findChildViewById<View>(view, 2131362968)
                ?: throw missing(view, 2131362968)
        )

        val tvFeatureRemovedDesc = ViewBindings.findChildViewById<TextView>(view, 2131362991)
            ?: throw missing(view, 2131362991)

        ViewBindings.findChildViewById<Barrier>(view, 2131363015)
            ?: throw missing(view, 2131363015)

        val disclaimer = ViewBindings.findChildViewById<TextView>(view, 2131363025)
            ?: throw missing(view, 2131363025)

        val purchaseCard = ViewBindings.findChildViewById<MaterialCardView>(view, 2131363041)
            ?: throw missing(view, 2131363041)

        // This Barrier, like the one at 2131363015, is required but not kept.
        ViewBindings.findChildViewById<Barrier>(view, 2131363086)
            ?: throw missing(view, 2131363086)

        val footerBinding = FooterBinding.bind(
            ViewBindings.findChildViewById<View>(view, 2131363087)
                ?: throw missing(view, 2131363087)
        )

        // === offer card (nested) ===
        val offerSection = ViewBindings.findChildViewById<View>(view, 2131363088)
            ?: throw missing(view, 2131363088)

        // Inside offerSection, 2131362509, 2131362538 and 2131362756 repeat IDs used in other
        // sections. Scoping the search to offerSection keeps these lookups within this card.
        ViewBindings.findChildViewById<View>(offerSection, 2131362009)
            ?: throw missing(offerSection, 2131362009)

        val tvOfferTitle = ViewBindings.findChildViewById<TextView>(offerSection, 2131362169)
            ?: throw missing(offerSection, 2131362169)

        val tvOfferLabel = ViewBindings.findChildViewById<TextView>(offerSection, 2131362509)
            ?: throw missing(offerSection, 2131362509)

        ViewBindings.findChildViewById<MaterialCardView>(offerSection, 2131362510)
            ?: throw missing(offerSection, 2131362510)

        ViewBindings.findChildViewById<LottieAnimationView>(offerSection, 2131362538)
            ?: throw missing(offerSection, 2131362538)

        val tvOfferText = ViewBindings.findChildViewById<TextView>(offerSection, 2131362756)
            ?: throw missing(offerSection, 2131362756)

        val tvOfferSubtext = ViewBindings.findChildViewById<TextView>(offerSection, 2131362758)
            ?: throw missing(offerSection, 2131362758)

        ViewBindings.findChildViewById<LottieAnimationView>(offerSection, 2131362864)
            ?: throw missing(offerSection, 2131362864)

        ViewBindings.findChildViewById<MaterialCardView>(offerSection, 2131363039)
            ?: throw missing(offerSection, 2131363039)

        val tvOfferBadge = ViewBindings.findChildViewById<TextView>(offerSection, 2131363040)
            ?: throw missing(offerSection, 2131363040)

        ViewBindings.findChildViewById<ImageView>(offerSection, 2131363043)
            ?: throw missing(offerSection, 2131363043)

        // OfferCardBinding requires the section root to be a ConstraintLayout and receives five of
        // its eleven lookups. All five are TextViews, so their order must match the constructor.
        val offerCardBinding = OfferCardBinding(
            offerSection as ConstraintLayout,
            tvOfferTitle,
            tvOfferLabel,
            tvOfferText,
            tvOfferSubtext,
            tvOfferBadge
        )

        // The root view must be a FrameLayout
        view as FrameLayout

        // The root cast just above runs only after every child check has passed, so a root of the
        // wrong type surfaces as ClassCastException rather than as a missing view. The thirty-four
        // arguments follow the constructor's positional order and mix plain views with nested
        // bindings.
        return FragmentLicenseBinding(
            btnAuth,
            authScreen,
            btnProceedAuth,
            authScreenContentBinding,
            authScreenLoadingBinding,
            authScreenSuccessBinding2,
            authScreenSuccessBinding,
            authScreenErrorBinding,
            rvFeatures,
            licensePlansBinding,
            iconAuthMethodError,
            ivInfo,
            ivAuthLogo,
            rvPlans,
            layoutHeader,
            rvPromotionalPlans,
            discountBinding,
            discountAnimation,
            cardPanelBinding,
            llContent,
            scrollView,
            playerView,
            topAuthSectionBinding,
            llFeatureReasonsContainer,
            separatorView,
            guideline,
            tvFeatureRemovedWarning,
            optionalCcaSectionBinding,
            secondListItemBinding,
            tvFeatureRemovedDesc,
            disclaimer,
            purchaseCard,
            footerBinding,
            offerCardBinding
        )
    }

    // === helper ===
    private fun missing(v: View, id: Int): NullPointerException {
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the ID is not in the resources, and that
        // exception replaces the intended one.
        val name = v.resources.getResourceName(id)
        // The exception is returned rather than thrown, so call sites can write ?: throw
        // missing(...) and keep each lookup a single expression.
        return NullPointerException("Missing required view with ID: $name")
    }

    /**
     * One shared binder instance lets callers reuse a single function value instead of creating
     * one per bind.
     */
    companion object {
        @JvmField
        val INSTANCE = LicenseFragmentBinder(
            1,
            FragmentLicenseBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/notification/hush/databinding/FragmentLicenseBinding;",
            0
        )
    }
}
