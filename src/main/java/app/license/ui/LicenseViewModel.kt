/*
 * Holds the licence screen's state as state flows, loads RevenueCat offerings into them and
 * preselects the first offer. The init block launches loadOfferings, which calls refreshEspState
 * on the IO dispatcher, fetches offerings through OfferingsResultCallback and stores the result.
 * Only after that does it clear the loading and processing flags. uiState merges nine flows into
 * one UiState. priceChangeState emits an IsPriceChange only after loading ends, while the notice
 * is not hidden, and when a paid licence matches an old-subscriber package and both yearly and
 * lifetime offers exist. Setters and a countdown loop feed the same flows the screen observes.
 */
package app.license.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.notification.hush.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resumeWithException
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.PurchasesException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.Logger
import app.di.LicenseStore
import app.hush.state.CountDownInfo
import app.hush.state.LicenseState as HushLicense
import app.hush.state.HushLicenseOffer
import state.IsPriceChange
import app.hush.state.LicenseState
import app.hush.state.OffersWithError
import app.hush.state.PaidLicense as PaidHushLicense
import app.hush.state.PaidLicense
import state.UiState
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import util.refreshEspState
import telecom.safeCall

class LicenseViewModel(
	val context: Context,
	val dataStoreManager: OnboardingPrefs,
	val espManager: SettingsStore
) : ViewModel() {
	var priceState: PaidLicense? = null
	var currentSku = ""
	var licenseState: LicenseState? = null
	var purchasesError: PurchasesError? = null

	/**
	 * Starts true, so uiState reports loading and priceChangeState emits null until loadOfferings
	 * finishes.
	 */
	val isLoading = MutableStateFlow(true)
	val isPurchasing = MutableStateFlow(false)
	val isRestoring = MutableStateFlow(false)
	val isProcessing = MutableStateFlow(false)
	val offerings = MutableStateFlow<OffersWithError?>(null)

	val packages = MutableStateFlow<List<HushLicenseOffer>>(listOf())
	val oldSubscriberPackages = MutableStateFlow<List<HushLicenseOffer>>(listOf())
	val lifetimeOffer = MutableStateFlow<HushLicenseOffer?>(null)
	val yearlyOffer = MutableStateFlow<HushLicenseOffer?>(null)
	val selectedOffer = MutableStateFlow<HushLicenseOffer?>(null)

	val countdown = MutableStateFlow<CountDownInfo?>(null)

	/**
	 * combine over more than five flows passes an array of values. Each index is cast back in the
	 * order the flows are listed, so reordering the flows without reordering the casts breaks
	 * UiState.
	 */
	@Suppress("UNCHECKED_CAST")
	val uiState: Flow<UiState> = combine<Any?, UiState>(
		isLoading, isPurchasing, LicenseStore.license, offerings, selectedOffer,
		isProcessing, packages, isRestoring, countdown
	) { values ->
		UiState(
			values[0] as Boolean,
			values[1] as Boolean,
			values[2] as HushLicense?,
			values[3] as OffersWithError?,
			values[4] as HushLicenseOffer?,
			values[5] as Boolean,
			values[6] as List<HushLicenseOffer>,
			values[7] as Boolean,
			values[8] as CountDownInfo?
		)
	}

	val priceChangeState: Flow<IsPriceChange?> = combine(
		LicenseStore.license, lifetimeOffer, yearlyOffer, oldSubscriberPackages, isLoading
	) { license, lifetime, yearly, oldPackages, loading ->
		if (loading || priceChangeHidden.value) return@combine null
		val paidLicense = license as? PaidHushLicense
		// Only the first active subscription id is matched against the product ids of the
		// old-subscriber packages.
		val currentId = paidLicense?.customerInfo?.activeSubscriptions?.firstOrNull()
		val currentPackage = oldPackages.firstOrNull { it.pck.product.id == currentId }?.pck
		// Any missing piece logs the whole state and emits null instead of a notice.
		if (paidLicense == null || yearly == null || lifetime == null || currentPackage == null) {
			logPriceChangeError(license, yearly?.pck, lifetime?.pck, oldPackages, paidLicense, currentPackage)
			null
		} else {
			IsPriceChange(true)
		}
	}

	init {
		viewModelScope.launch { loadOfferings() }
		viewModelScope.launch(Dispatchers.IO) {
		}
	}

	override fun onCleared() {
		Logger.log("@@=========" + "ONCLEARED LicenseViewModel (${this.hashCode()})")
	}

	suspend fun loadOfferings() {
		withContext(Dispatchers.IO) { refreshEspState(context, espManager, false) }
		// The coroutine resumes with whatever OfferingsResultCallback passes to the continuation,
		// for both the error and the success callback.
		val calculatePrice = suspendCancellableCoroutine<OffersWithError> { continuation ->
			Purchases.sharedInstance.getOfferingsWith(
				onError = { error -> OfferingsResultCallback(this, continuation)(error) },
				onSuccess = { offerings -> OfferingsResultCallback(this, continuation)(offerings) }
			)
		}
		offerings.value = calculatePrice

		@Suppress("UNCHECKED_CAST") val packages = calculatePrice.packages as List<Package>?
		// preselect the first offer once, unless the user already picked one
		if (!packages.isNullOrEmpty() && selectedOffer.value == null) {
			val calculateDiscountPrice = packages.getYearlyDiscountText()
			// With a null selection no built item is marked selected, so the first one is copied
			// with the selected flag set to true.
			buildPackageItems(packages, null, calculateDiscountPrice)
				.firstOrNull()?.let { pkg ->
					selectedOffer.value = HushLicenseOffer(pkg.pck, pkg.yearlyPromoText, true)
				}
		}
		// Cleared after offerings and any preselection are stored, so observers see them before
		// loading ends.
		isLoading.value = false
		isProcessing.value = false
	}

	/**
	 * Builds a multi-line message listing each input that priceChangeState checked, then logs it
	 * as an error.
	 */
	private fun logPriceChangeError(
		license: HushLicense?,
		yearlyOffer: Package?,
		lifetimeOffer: Package?,
		oldYearlyLicenses: List<*>?,
		paidLicense: PaidHushLicense?,
		currentPackage: Package?
	) {
		val message = StringBuilder("PriceChangeInfo Error: Hush license is not Paid or required data is missing.\nDetailed State Breakdown:\n")
			.append("- License: $license").append('\n')
			.append("- Yearly Offer for Old Subscribers: $yearlyOffer").append('\n')
			.append("- Lifetime Offer for Old Subscribers: $lifetimeOffer").append('\n')
			.append("- Old Yearly Licenses: $oldYearlyLicenses").append('\n')
			.append("- Paid License Details: " + (paidLicense?.customerInfo?.activeSubscriptions?.joinToString(", ") ?: "No active subscriptions")).append('\n')
			.append("- Current Subscription ID: ${paidLicense?.customerInfo?.activeSubscriptions?.firstOrNull()}").append('\n')
			.append("- Current Package Info: " + (currentPackage?.product?.id ?: "No current package found")).append('\n')
			.toString()
		Logger.logError(message, arrayOf(), Throwable("PriceChangeInfoError"))
	}

	/**
	 * Recomputes the remaining time from startTime every 200 ms while the scope is active, instead
	 * of counting ticks. Example: started 90 s ago with durationSeconds 300 gives remaining 210,
	 * text "03m 30s" and progress 70.
	 */
	private suspend fun startCountdown(startTime: Long, durationSeconds: Int) {
		while (viewModelScope.isActive) {
			countdown.update {
				val remaining = (durationSeconds - Duration.between(Instant.ofEpochMilli(startTime), Instant.now()).seconds).coerceAtLeast(0L)
				val locale = Locale.getDefault()
				// After expiry this branch runs on every tick, clearing the restoring flag again.
				// With durationSeconds 0, remaining is always 0, so the division below is not
				// reached.
				if (remaining <= 0L) {
					isRestoring.update { false }
					CountDownInfo(String.format(locale, "%02dm %02ds", 0, 0), 0, startTime)
				} else {
					// Progress falls from 100 toward 0. It is capped at 100 because a startTime in
					// the future makes remaining exceed durationSeconds.
					val progress = (remaining.toDouble() / durationSeconds * 100).roundToInt().coerceAtMost(100)
					CountDownInfo(String.format(locale, "%02dm %02ds", remaining / 60, remaining % 60), progress, startTime)
				}
			}
			delay(200L)
		}
	}

	fun setPurchasing(value: Boolean) {
		isPurchasing.value = value
	}

	fun setRestoring(value: Boolean) {
		isRestoring.value = value
	}

	companion object {
		/**
		 * Rounded percent that discount saves against normal. For example, discount 8 and normal
		 * 10 gives 20. Null inputs report an error and give 0, and 0 is also used when safeCall
		 * yields null.
		 */
		fun calculateDiscountPercent(discount: Long?, normal: Long?): Int {
			if (discount == null || normal == null) {
				Logger.reportError(Throwable("Can not calculate discount price (normal=$normal discount=$discount)"))
				return 0
			}
			return safeCall { ((1 - discount.toDouble() / normal.toDouble()) * 100).roundToInt() } ?: 0
		}

		/**
		 * Maps each package to an offer; a null list gives an empty list. Only ANNUAL packages
		 * carry the yearly text. An offer is selected when its product id equals that of
		 * selectedOffer.
		 */
		internal fun buildPackageItems(
			packages: List<Package>?,
			selectedOffer: HushLicenseOffer?,
			yearlyDiscountPrice: String
		): List<HushLicenseOffer> {
			return packages?.map { pkg ->
				HushLicenseOffer(
					pkg,
					if (pkg.packageType == PackageType.ANNUAL) yearlyDiscountPrice else null,
					selectedOffer?.pck?.product?.id == pkg.product.id
				)
			} ?: emptyList()
		}
	}

	/**
	 * Returns the free-trial text when the first ANNUAL package's default option has a free phase.
	 * Otherwise it returns the percent the MONTHLY price saves against the annual full price split
	 * into 12. Example: annual 120,000,000 micros gives 10,000,000 per month, and monthly
	 * 8,000,000 gives 20.
	 */
	fun List<Package>.getYearlyDiscountText(): String {
		val pkgYearlyFreePhaseDefault: PricingPhase? = firstOrNull { pkg ->
			pkg.packageType == PackageType.ANNUAL
		}?.product?.defaultOption?.freePhase

		val pkgOfferInOfferingExists = pkgYearlyFreePhaseDefault != null
		val normalPrice: Price? = firstOrNull { pkg ->
			pkg.packageType == PackageType.ANNUAL
		}?.product?.defaultOption?.fullPricePhase?.price
		val discountPrice: Price? = firstOrNull { pkg ->
			pkg.packageType == PackageType.MONTHLY
		}?.product?.price

		// The percent is computed even when the free-trial text is returned. A missing annual or
		// monthly price reports an error and yields 0.
		val calculateDiscountPrice = calculateDiscountPercent(discountPrice?.amountMicros, normalPrice?.let { it.amountMicros / 12 })

		return if (pkgOfferInOfferingExists) {
			context.getString(R.string.free_trial_message)
		} else {
			context.getString(R.string.save_percent_message, calculateDiscountPrice)
		}
	}

	/** Set once the price change notice was seen; priceChangeState then emits null. */
	val priceChangeHidden = MutableStateFlow(false)

	fun hideFlag() {
		priceChangeHidden.value = true
	}

	/** The current offering, whose packages include the lifetime upgrade, or the failure to get it. */
	val lifetimeOffering: Flow<Result<Offering>> = flow {
		// A cold flow: each collector triggers a fresh offerings request and receives one Result.
		// It is a failure on a request error or when there is no current offering.
		emit(runCatching {
			suspendCancellableCoroutine<Offering> { continuation ->
				Purchases.sharedInstance.getOfferingsWith(
					onError = { error -> continuation.resumeWithException(PurchasesException(error)) },
					onSuccess = { offerings ->
						val current = offerings.current
						if (current != null) continuation.resume(current)
						else continuation.resumeWithException(IllegalStateException("No current offering"))
					}
				)
			}
		})
	}

	/** Whether a purchase is running: the purchasing flag under the name the licence screen uses. */
	val purchaseInProgress: Flow<Boolean>
		get() = isPurchasing

	fun setPurchaseInProgress(value: Boolean) = setPurchasing(value)

	/**
	 * Setting this true also makes priceChangeState emit null.
	 */
	fun setLoading(value: Boolean) {
		isLoading.value = value
	}

	/** Whether the discounted offer is shown. */
	val showDiscount = MutableStateFlow(false)

	fun setShowDiscount(value: Boolean) {
		showDiscount.value = value
	}

	fun setDiscountVisible(value: Boolean) = setShowDiscount(value)

	/** Set once the user cancelled a yearly purchase. */
	val yearlyPurchaseCancelled = MutableStateFlow(false)

	fun setYearlyPurchaseCancelled(value: Boolean) {
		yearlyPurchaseCancelled.value = value
	}

	/**
	 * Does not return while the view model scope is active, because the countdown loop runs until
	 * then.
	 */
	suspend fun runCountdown(startTime: Long, durationSeconds: Int) = startCountdown(startTime, durationSeconds)
}
