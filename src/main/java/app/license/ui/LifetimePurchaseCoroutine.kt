/*
 * Runs the lifetime upgrade purchase for the license fragment as a suspend call, with the view
 * model's loading flag set around it. It needs viewModel.lifetimeUpsell; without it, the failure
 * result is shown at once. When the purchase returns an active hush_license entitlement, the
 * mapped license is registered, refreshed, shown and reported. Any other result or thrown error
 * shows the failure result and is logged.
 */
package app.license.ui

import billing.reportPurchase
import com.notification.hush.license.LicenseFragment
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitPurchase
import telecom.launchInLifecycle
import app.di.LicenseStore
import logging.ErrorLogger
import app.blocking.HushUtils

class LifetimePurchaseCoroutine (private val fragment: LicenseFragment) {
	suspend fun run() {
	fragment.viewModel.setLoading(true)
	if (fragment.viewModel.lifetimeUpsell == null) {
		ErrorLogger.logger.logError("lifetimeUpsell is null", throwable = Throwable("LifeTimeUpgradeError"))
		fragment.viewModel.setLoading(false)
		fragment.showLifetimeUpgradeResult(false)
		return
	}
	val activity = fragment.requireActivity()
	val purchaseParams = PurchaseParams.Builder(activity, fragment.viewModel.lifetimeUpsell?.lifetimePackage!!).build()
	try {
		val result = Purchases.sharedInstance.awaitPurchase(
			purchaseParams
		)

		val entitlement = result.customerInfo.entitlements["hush_license"]
		if (entitlement != null && entitlement.isActive) {
			val licenseState = HushUtils.mapToHushLicense(result.customerInfo, null)
			LicenseStore.registerLicense(licenseState)
			fragment.launchInLifecycle { fragment.refreshLicense() }
			fragment.handleLicenseState(licenseState)
			reportPurchase(
				fragment,
				result.customerInfo,
				fragment.espManager
			)
		} else {
			fragment.showLifetimeUpgradeResult(false)
			ErrorLogger.logger.logError(
				"entitlement is null or non active.\nviewModel.lifetimeUpsell=" + fragment.viewModel.lifetimeUpsell,
				throwable = Throwable("LifeTimeUpgradeError")
			)
		}
	} catch (error: Throwable) {
		fragment.showLifetimeUpgradeResult(false)
		ErrorLogger.logger.logException(error)
	}
	// This line runs after success, after an inactive entitlement and after a caught error, so
	// loading is cleared on each of those paths; the early return clears it on its own.
	fragment.viewModel.setLoading(false)
}}
