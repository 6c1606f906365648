/*
 * Shows the license screen: the current license status, yearly and lifetime offer cards with
 * language-matched flag images, FAQ and support-link lists, and a looping video. onViewCreated
 * wires the click listeners, adapters and player, and subscribes to view-model flows. License
 * state reaches the view through an observer that is given the binding and this fragment.
 * bindLicense and handleLicenseState turn a LicenseState into text and, for a paid license, a
 * delayed move onward. Every purchase path goes through makePurchase, which picks a subscription
 * option or a package and raises the view model's purchase-in-progress flag before trying.
 */
package com.notification.hush.license

import app.actions.AnalyticsLogger
import app.actions.PurchasedLicense
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.notification.hush.R
import app.binding.FragmentLicenseBinding
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.purchaseWith
import timing.QueryHelper.launchDelayed as launchAfterDelay
import app.lookup.AccountNameProvider as ContextValueProvider
import app.hush.state.LicenseState
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense
import telecom.collectOnLifecycle
import telecom.runOnMainThread
import telecom.showToast
import extensions.viewBinding
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject
import android.content.Intent
import android.net.Uri
import app.hush.state.DiscountInfo
import app.hush.state.YearlyUpsell
import app.license.ui.LifetimePurchaseCoroutine
import com.google.android.material.snackbar.Snackbar
import com.revenuecat.purchases.CustomerInfo
import telecom.launchInLifecycle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.license.ui.LicenseClickListener as ClickListener
import licensing.FaqListAdapter
import app.license.ui.HiltFragmentBase
import app.license.ui.LicenseActionHandler
import app.license.ui.LicenseFragmentAction
import app.license.ui.LicenseOffersAdapter
import app.license.ui.LicenseRefreshJob
import app.license.ui.LicenseStateBinder
import app.license.ui.LicenseStateBinder as LicenseStateObserver
import app.license.ui.combinedState
import licensing.LicenseSupportLinksAdapter
import app.license.ui.LicenseViewModel
import app.license.ui.OpenHomeSuspend
import app.license.ui.PurchaseErrorHandler
import app.license.ui.CallbackDispatcher
import licensing.SupportLinksAdapterFactory
import logging.AppLog
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import video.SupportUiState
import telecom.setLightStatusBar
import telecom.ThemeUtils
import tracking.AnalyticsTracker
import app.rules.CallbackAdapter as BindingAction
import telecom.runCatchingOrNull
import util.showBalloon

class LicenseFragment : HiltFragmentBase() {
    val binding by viewBinding(FragmentLicenseBinding::bind)
    /**
     * Each of these lazy delegates runs its initializer once, on first access, and then returns
     * the cached value, so repeated reads share one instance.
     */
    private val isInOnboarding by lazy(LicenseFragmentAction(this, 3))
    private val canMakePurchases by lazy(LicenseFragmentAction(this, 2))
    /**
     * Both view models are scoped to the fragment, so the presenter's player outlives a recreated
     * view and is the same player in onViewCreated and onPause.
     */
    val presenter: SupportUiState by viewModels()
    val viewModel: LicenseViewModel by viewModels()
    override val screenName: String = "LicenseFragment"
    private val linksAdapter by lazy(SupportLinksAdapterFactory)
    private val faqListAdapter by lazy(LicenseFragmentAction(this, 4))
    private val licenseOffers by lazy(LicenseFragmentAction(this, 1))
    private val supportLinks by lazy(LicenseFragmentAction(this, 0))

    companion object {
        const val KEY_IS_IN_ONBOARDING: String = "keyIsInOnboarding"
    }

    @Inject
    lateinit var espManager: SettingsStore

    @Inject
    lateinit var dataStoreManager: OnboardingPrefs

    @Inject
    lateinit var analyticsLogger: AnalyticsTracker

    /**
     * Any state that is neither paid nor trial, including null, only resets the title and its
     * gravity and leaves the description text as it was.
     */
    fun bindLicense(binding: FragmentLicenseBinding, state: LicenseState?) {
        if (state is PaidLicense) {
            binding.textLicenseTitle.text = getString(if (state.isLifetimeLicense) 2132017604 else 2132017887)
            val expirationDate = state.endDate
            // No end date is shown for renewing or lifetime licenses
            val withoutDate = state.willAutoRenew || state.isLifetimeLicense || expirationDate == null
            var formattedDate = ""
            if (!withoutDate) {
                val date = if (expirationDate != null) {
                    // The pattern gives an unpadded day, the full month name in the device locale
                    // and a four-digit year.
                    DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()).format(expirationDate)
                } else {
                    null
                }
                if (date != null) {
                    formattedDate = date
                }
            }
            binding.textLicenseDescription.text =
                getString(if (withoutDate) 2132017405 else 2132017404, formattedDate)
            binding.textLicenseTitle.gravity = Gravity.CENTER
        } else if (state is TrialLicense) {
            binding.textLicenseTitle.text = getString(2132017526)
            // Counts whole calendar days between the install date and the trial end date, ignoring
            // time of day. For example, 7 days picks the plural string, while 1, 0 or a negative
            // count picks the other string.
            val between = ChronoUnit.DAYS.between(state.installDate.toLocalDate(), state.trialEndDate.toLocalDate())
            binding.textLicenseDescription.text =
                getString(if (between > 1L) 2132018081 else 2132018080, between)
            binding.textLicenseTitle.gravity = Gravity.CENTER
        } else {
            binding.textLicenseTitle.text = getString(2132017386)
            binding.textLicenseTitle.gravity = Gravity.START
        }
    }

    /**
     * Only a paid license triggers anything here; trial and other states are ignored.
     */
    fun handleLicenseState(state: LicenseState) {
        if (state is PaidLicense) {
            // The delayed task is tied to the view lifecycle, so it does not run once the view is
            // destroyed before the 1500 ms pass.
            launchAfterDelay(viewLifecycleOwner, 1500L, OpenHomeSuspend(this))
            // With no active subscription, firstOrNull gives null and the logged text reads "sku:
            // null".
            AnalyticsLogger.log(
                PurchasedLicense("sku: " + state.customerInfo.activeSubscriptions.firstOrNull())
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args: Bundle? = arguments
        // A missing arguments bundle, or a false or absent flag, leaves the discount off and
        // starts no refresh.
        if (args != null && args.getBoolean("INTENT_KEY_NAV_SHOW_DISCOUNT")) {
            viewModel.setShowDiscount(true)
            GlobalScope.launch(block = LicenseRefreshJob(this, true))
        }
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated sets the light status bar to true, but onResume runs after it, so this
        // false value is the one in effect whenever the screen is resumed.
        setLightStatusBar(requireActivity().window, false)
    }

    override fun onPause() {
        super.onPause()
        presenter.player().pause()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding

        // Each clickable view gets its own listener built from this fragment and a distinct index
        // from 0 to 6.
        binding.buttonClose.setOnClickListener(ClickListener(this, 0))

        binding.optionYearly.setOnClickListener(ClickListener(this, 1))
        binding.optionLifetime.setOnClickListener(ClickListener(this, 2))

        binding.playerView.setOnClickListener(ClickListener(this, 3))
        val layoutBottomBarBinding = binding.layoutBottomBar
        layoutBottomBarBinding.root.setOnClickListener(ClickListener(this, 4))

        binding.layoutSupportCard.card.setOnClickListener(ClickListener(this, 5))

        binding.buttonRestore.setOnClickListener(ClickListener(this, 6))

        // Both feature cards use the same template resource, each filled with a different string.
        val yearlyFeatures = getString(R.string.subscribe_feature_description, getString(2132017918))
        val lifetimeFeatures = getString(R.string.subscribe_feature_description, getString(2132017919))

        val yearLayout = binding.layoutFeatureYear
        yearLayout.title.text = getString(R.string.subscribe_feature_heading_1)
        yearLayout.description.text = yearlyFeatures

        val lifetimeLayout = binding.layoutFeatureLifetime
        lifetimeLayout.title.text = getString(R.string.subscribe_feature_heading_2)
        lifetimeLayout.description.text = lifetimeFeatures

        // Flag images follow the device's display language
        val country: String? = Locale.getDefault().getDisplayLanguage(Locale.getDefault())

        // The device's display language name is compared with each known language name, both
        // rendered in the default locale. Any language not listed falls through to the same image
        // used for English.
        val flagYear: Int = if (country == Locale.FRENCH.getDisplayLanguage()) {
            2131231390
        } else if (country == Locale.ENGLISH.getDisplayLanguage()) {
            2131231802
        } else if (country == Locale.GERMAN.getDisplayLanguage()) {
            2131231028
        } else if (country == Locale.ITALIAN.getDisplayLanguage()) {
            2131231585
        } else if (country == Locale("nl").getDisplayLanguage()) {
            2131231700
        } else if (country == Locale("es").getDisplayLanguage()) {
            2131231049
        } else if (country == Locale("pt").getDisplayLanguage()) {
            2131230973
        } else {
            2131231802
        }

        // Maps the year image to a matching lifetime image. A year image with no entry here, such
        // as the one chosen for Italian, gives null, and the lifetime card then reuses the year
        // image.
        val flagLifetime: Int? = when (flagYear) {
            2131231390 -> 2131230987
            2131231802 -> 2131231800
            2131231028 -> 2131230994
            2131230973 -> 2131231737
            2131231049 -> 2131231689
            2131231700 -> 2131230962
            else -> null
        }

        yearLayout.flag.setImageResource(flagYear)
        lifetimeLayout.flag.setImageResource(flagLifetime ?: flagYear)

        collectOnLifecycle(viewModel.purchaseInProgress, BindingAction(binding, 10))

        // asLiveData with viewLifecycleOwner stops delivering state once the view is destroyed and
        // resumes for a new view.
        viewModel.combinedState.asLiveData().observe(viewLifecycleOwner, LicenseStateObserver(binding, this))

        val offersAdapter = FaqListAdapter()
        offersAdapter.submitList(licenseOffers as List<Nothing>)
        binding.recyclerFaq.adapter = offersAdapter

        binding.layoutWhatsIncluded.title.text =
            getString(R.string.onboarding_support_card_what_makes_it_different_heading_title)

        binding.layoutProductSupport.title.text = getString(R.string.hush_product_support_heading_title)

        binding.layoutOneSupport.title.text = getString(R.string.hush_one_support_heading_title)

        binding.layoutUnofficialFaq.title.text = getString(R.string.unofficial_faq_heading_title)

        // This lazy instance is the same one the offersAdapter property returns, so updates made
        // through that property reach the list shown here.
        val faqAdapter = faqListAdapter as LicenseOffersAdapter
        binding.recyclerOffers.adapter = faqAdapter

        presenter.prepareVideo(2131951670, false)

        val playerView: PlayerView = binding.playerView
        playerView.player = presenter.player()
        playerView.resizeMode = 4
        // Hiding the controller leaves the player view's own click listener, set above, as the
        // only tap handling.
        playerView.useController = false

        presenter.player().repeatMode = 1

        val recyclerviewSupportLinks: RecyclerView = binding.recyclerSupportLinks

        val supportLinksAdapter = linksAdapter as LicenseSupportLinksAdapter
        supportLinksAdapter.submitList(supportLinks as List<Nothing>)

        recyclerviewSupportLinks.adapter = supportLinksAdapter

        collectOnLifecycle(viewModel.monthlyPrice, LicenseActionHandler(this, 1))

        setLightStatusBar(requireActivity().window, true)
    }

    /**
     * Preconditions: canMakePurchases must hold a Boolean. A subscriptionOption wins over the
     * package unless showDiscount is true; with neither usable, the flag is cleared and a toast is
     * shown. For example, upgradeToYearly passes no option, so its yearly package is used.
     */
    fun makePurchase(
        subscriptionOption: SubscriptionOption?,
        `package`: Package?,
        showDiscount: Boolean
    ) {
        // Raised before any check so the UI shows progress at once; each early exit below clears
        // it again, while the purchase path does not clear it here.
        viewModel.setPurchaseInProgress(true)

        if (canMakePurchases as Boolean) {
            var purchaseParams: PurchaseParams

            // Attempt to purchase using SubscriptionOption first
            if (subscriptionOption != null && !showDiscount) {
                // Use SubscriptionOption unless showDiscount is set
                purchaseParams =
                    PurchaseParams.Builder(this.requireActivity(), subscriptionOption).build()
            }
            // Otherwise try using Package
            else if (`package` != null) {
                purchaseParams =
                    PurchaseParams.Builder(this.requireActivity(), `package`).build()
            }
            // If no Package is available show error message
            else {
                viewModel.setPurchaseInProgress(false)
                showToast(R.string.error_unknown)
                return
            }

            // The error handler receives the option, the discount flag and this fragment; success
            // goes to a CallbackDispatcher built with index 0.
            Purchases.sharedInstance.purchaseWith(
                purchaseParams,
                PurchaseErrorHandler(
                    subscriptionOption,
                    showDiscount,
                    this
                ),
                CallbackDispatcher(0, this)::invoke
            )
        } else {
            // The Throwable is built only so the log entry carries a stack trace. A null lookup
            // result is added to the message as the text "null".
            val error = Throwable("makePurchase")
            val context = requireContext()
            AppLog.Forest.error(
                "User can not make purchase: " + runCatchingOrNull(block = ContextValueProvider(context, 5)),
                throwable = error
            )
            // The guideline must be present in the inflated layout, because the !! below throws if
            // it is null.
            val anchor: Guideline? = binding.guidelineBalloon
            val primaryColor: Int = ThemeUtils.resolveColor(requireContext(), R.attr.colorPrimary)
            showBalloon(
                anchor!!,
                R.string.please_select_a_subscription_option,
                R.drawable.ic_error_unfilled,
                color = primaryColor,
                layoutRes = 2131427401,
                lifecycleOwner = viewLifecycleOwner
            )
            viewModel.setPurchaseInProgress(false)
        }
    }

    fun setLoading(showDiscount: Boolean) {
        runOnMainThread { viewModel.setLoading(showDiscount) }
    }
    var snackbar: Snackbar? = null

    /**
     * Gives other code the offers adapter already attached to recyclerOffers, not a new instance.
     */
    val offersAdapter: LicenseOffersAdapter
        get() = faqListAdapter as LicenseOffersAdapter

    fun openSubscriptionManagement(customerInfo: CustomerInfo?) {
        val sku = customerInfo?.activeSubscriptions?.firstOrNull()
        // With an active subscription, the sku and this app's package name are added as query
        // parameters; otherwise the plain subscriptions page is opened.
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions").buildUpon()
        if (sku != null) {
            uri.appendQueryParameter("sku", sku).appendQueryParameter("package", requireContext().packageName)
        }
        // If starting the activity throws, for example because no app handles the view intent, the
        // error is caught and a toast is shown instead.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri.build())) }
            .onFailure { showToast(R.string.error_unknown) }
    }

    fun upgradeToLifetime() {
        // The lifetime purchase runs as a coroutine bound to the fragment's lifecycle.
        launchInLifecycle { LifetimePurchaseCoroutine(this@LicenseFragment).run() }
    }

    fun upgradeToYearly(yearlyUpsell: YearlyUpsell?) {
        makePurchase(null, yearlyUpsell?.yearly, false)
    }

    fun claimDiscount(discount: DiscountInfo) {
        // The discount package goes in as the subscription option with showDiscount false, so it
        // is used whenever it is non-null; if it is null, the package is also null and the
        // unknown-error toast is shown.
        makePurchase(discount.discountPackage, null, false)
    }

    fun dismissDiscountOffer() {
        viewModel.setShowDiscount(false)
    }

    fun retryPurchase() {
        // Reads the current selected offer once; if there is none, the package is null and
        // makePurchase ends with the error toast, provided purchases are allowed.
        val offer = viewModel.selectedOffer.value
        makePurchase(null, offer?.pck, false)
    }

    var pendingAction: (() -> Any?)? = null
}
