/*
 * Drives the license screen by turning license, offerings and UI flags into one LicenseScreenState
 * stream. When the contacts-and-accounts permission flow reports true, the view model refreshes
 * the license and fetches RevenueCat offerings, then clears its loading and retry flags.
 * combinedState combines six flows and picks a state by fixed priority. buildLicenseItems turns
 * packages and banner infos into selectable items. The onboarding flag comes from the
 * SavedStateHandle, which the companion helper fills through the creation extras.
 */
package com.notification.hush.license

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.notification.hush.models.BannerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import config.LicenseStore
import config.RemoteConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import state.CombinedBannerState
import state.HushLicense
import state.LicenseScreenState
import state.OfferingsResult
import timber.log.Timber
import utils.LicenseManager
import utils.SafeCall

@SuppressLint("StaticFieldLeak")
class LicenseViewModel(
    private val context: Context,
    private val dataStoreManager: OnboardingPrefs,
    private val espManager: SettingsStore,
    savedStateHandle: SavedStateHandle
): ViewModel() {
    /**
     * Falls back to false when the key is missing, for example when the extras were not built with
     * withOnboardingFlag.
     */
    val isInOnboarding = savedStateHandle.get<Boolean>("IS_ONBOARDING_KEY") ?: false

    // True while the license data is still being loaded
    val allDataLoaded = MutableStateFlow(true)
    /**
     * In combinedState this outranks the license kind but ranks below retry and loading.
     */
    val inPurchaseFlow = MutableStateFlow(false)
    /**
     * Outranks every other input in combinedState; loadOfferings resets it to false after each
     * completed fetch.
     */
    val userRetry = MutableStateFlow(false)

    private fun loadBannerInfos(): List<BannerInfo> {
        val theString = RemoteConfig.getAll(context)["json_license_banner_infos"] ?: ""
        return Json.decodeFromString(ListSerializer(
            BannerInfo.serializer()
        ), theString)
    }

    /**
     * Rewritten on every completed fetch: set to the error on failure and cleared on success.
     */
    var purchasesError : PurchasesError? = null
    /**
     * Read once at construction. combinedState tries RemoteConfig.cachedBannerInfos first and uses
     * this list only as a fallback.
     */
    val bannerInfos: List<BannerInfo>? = SafeCall.orNull { loadBannerInfos() }

    /**
     * Stays null until the first fetch resumes.
     */
    val offerings = MutableStateFlow<OfferingsResult?>(null)
    /**
     * Refreshes the license before fetching. The fetch then suspends until either RevenueCat
     * callback resumes it, and both outcomes become an OfferingsResult. A missing current offering
     * gives null packages, which combinedState treats the same as having no packages.
     */
    suspend fun loadOfferings() {
        LicenseManager.refreshLicense(context, espManager, false)
        offerings.value = suspendCancellableCoroutine<OfferingsResult> { continuation ->
            Purchases.sharedInstance.getOfferingsWith(
                onError = { error ->
                    purchasesError = error
                    continuation.resume(OfferingsResult(null, error))
                },
                onSuccess = { result ->
                    purchasesError = null
                    continuation.resume(OfferingsResult(result.current?.availablePackages, null))
                }
            )
        }
        // Not reached if the coroutine is cancelled before a callback fires, so the loading and
        // retry flags then keep their old values.
        allDataLoaded.value = false
        userRetry.value = false
    }

    // Free trial entry shown next to the purchasable packages
    val defaultBannerState = CombinedBannerState(true, "", "", false, true, null, 7L)

    /**
     * During onboarding nothing is preselected; otherwise the trial entry starts selected.
     */
    val selectedPackageState = MutableStateFlow<CombinedBannerState?>(
        if(isInOnboarding) null else defaultBannerState)

    /**
     * The vararg combine hands over the latest values as an array in argument order. The nullable
     * inputs use safe casts, so a null value becomes null rather than failing.
     */
    @SuppressLint("BinaryOperationInTimber")
    val combinedState: Flow<LicenseScreenState> = combine<Any?, LicenseScreenState>(
        allDataLoaded,
        inPurchaseFlow,
        LicenseStore.hushLicense,
        offerings,
        selectedPackageState,
        userRetry
    ) { values ->
        val isLoading = values[0] as Boolean
        val isInPurchaseFlow = values[1] as Boolean
        val hushLicense = values[2] as? HushLicense
        val offeringsResult = values[3] as? OfferingsResult
        val selected = values[4] as? CombinedBannerState
        val isUserRetry = values[5] as Boolean
        Timber.tag("~!")
        Timber.d("LICENSE SCREEN STATE CALLED ->\n\nallDataIsLoaded=$isLoading" +
                "\nisInPurchaseFlow=$isInPurchaseFlow" +
                "\nhushLicense=${hushLicense?.describe()}" +
                "\ngentlyOffersSize=${offeringsResult?.packages?.size}" +
                "\nselected=$selected" +
                "\nonboarding=$isInOnboarding" +
                "\nuserRetry=$isUserRetry\n\n")
        // False for a null result, null packages or an empty list.
        val hasPackages = !offeringsResult?.packages.isNullOrEmpty()
        // Branch order sets the priority: retry, then loading, then purchase flow, then license
        // kind. For example, isLoading=true with a Paid license still yields Loading.
        val state = when {
            isUserRetry -> LicenseScreenState.UserRetry
            isLoading -> LicenseScreenState.Loading
            isInPurchaseFlow -> LicenseScreenState.InPurchaseFlow
            hushLicense is HushLicense.Paid -> LicenseScreenState.Paid(hushLicense)
            // The trial entry is appended after the package items. It is marked selected only when
            // the current selection is a trial entry. Without packages, NetworkError still carries
            // that trial entry.
            hushLicense is HushLicense.Trial -> {
                val isTrialSelected = selected != null && selected.isTrial
                val trialDaysLeft = LicenseManager.trialDaysLeft(hushLicense)
                val trialItems = listOf(
                    defaultBannerState.copy(isSelected = isTrialSelected, trialDaysLeft = trialDaysLeft)
                )
                val packages = offeringsResult?.packages
                // Banner sources in order of preference are the cached remote config, then the
                // list loaded at construction, then an empty list.
                val infos = SafeCall.orNull { RemoteConfig.cachedBannerInfos() } ?: bannerInfos ?: emptyList()
                val items = buildLicenseItems(packages, infos, selected)
                if (hasPackages) {
                    LicenseScreenState.Trial(hushLicense, items + trialItems, selected)
                } else {
                    LicenseScreenState.NetworkError(offeringsResult?.error, trialItems)
                }
            }
            // With no packages there is nothing to buy, so NetworkError is returned with no items.
            hushLicense is HushLicense.NoValid -> {
                if (hasPackages) {
                    val packages = offeringsResult?.packages
                    val infos = SafeCall.orNull { RemoteConfig.cachedBannerInfos() } ?: bannerInfos ?: emptyList()
                    val items = buildLicenseItems(packages, infos, selected)
                    LicenseScreenState.NoValid(hushLicense, items, selected)
                } else {
                    LicenseScreenState.NetworkError(offeringsResult?.error, emptyList())
                }
            }
            else -> LicenseScreenState.NetworkError(
                (hushLicense as? HushLicense.Error)?.error, emptyList()
            )
        }
        Timber.tag("~!")
        // This when is used as an expression without an else branch, so any new LicenseScreenState
        // subtype must be added here.
        val stateName = when (state) {
            is LicenseScreenState.Loading -> "Loading"
            is LicenseScreenState.InPurchaseFlow -> "InPurchaseFlow"
            is LicenseScreenState.NoValid -> "NoValid"
            is LicenseScreenState.Paid -> "Paid"
            is LicenseScreenState.Trial -> "Trial"
            is LicenseScreenState.NetworkError -> "NetworkError"
            is LicenseScreenState.UserRetry -> "isUserRetry"
        }
        Timber.d("LicenseScreenState Result: ".plus(stateName))
        state
    }

    /**
     * Returns an empty list for null packages; otherwise it builds one unselected-by-default item
     * per package, in package order.
     */
    fun buildLicenseItems(list: List<Package>?,
                          bannerInfos: List<BannerInfo>,
                          theSelectedPackageState: CombinedBannerState?): List<CombinedBannerState> {
        if(list == null) return emptyList()
        return list.map {
            // Banner keys are the package identifiers without their first character
            val foundBannerInfo = bannerInfos.firstOrNull { bannerInfo ->
                bannerInfo.packageId == it.packageType.identifier?.drop(1)
            }

            // Text and color fall back to the first entry of the constructor-loaded list, not the
            // parameter, and then to an empty string. showBanner falls back to true only for
            // ANNUAL packages.
            CombinedBannerState(
                false,
                (foundBannerInfo?.bannerText)?:this.bannerInfos?.firstOrNull()?.bannerText?:"",
                (foundBannerInfo?.bannerColor)?:this.bannerInfos?.firstOrNull()?.bannerColor?:"",
                (foundBannerInfo?.showBanner)?:(it.packageType == PackageType.ANNUAL),
                isSelected = theSelectedPackageState?.rcPackage?.product?.id == it.product.id,
                rcPackage = it,
                trialDaysLeft = 0L,
            )
        }
    }

    /**
     * collectLatest cancels an unfinished loadOfferings when the permission value changes. Each
     * true emission starts a fresh fetch.
     */
    init {
        Timber.tag("@@=========")
        Timber.d("Init LicenseViewModel (${hashCode()}) -> isInOnboarding: $isInOnboarding")
        viewModelScope.launch {
            dataStoreManager.hasContactsAndAccountsPermission.collectLatest { hasPermission ->
                Timber.tag("@@=========")
                Timber.d("dataStoreManager.hasContactsAndAccountsPermission: $hasPermission")
                if (hasPermission) {
                    loadOfferings()
                }
            }
        }
    }
    var pendingValue = ""

    /**
     * Only logs; it releases nothing.
     */
    override fun onCleared() {
        Timber.tag("@@=========")
        Timber.d("ONCLEARED LicenseViewModel (${hashCode()}) -> isInOnboarding: $isInOnboarding")
    }

    companion object {
        fun withOnboardingFlag(extras: MutableCreationExtras, isOnboarding: Boolean): MutableCreationExtras {
            val bundle = bundleOf(
                "IS_ONBOARDING_KEY" to isOnboarding
            )
            val newExtras = MutableCreationExtras(extras)
            newExtras[DEFAULT_ARGS_KEY] = bundle
            return newExtras
        }
    }
}
