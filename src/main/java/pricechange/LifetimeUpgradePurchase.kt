/*
 * Runs one lifetime purchase for the host's chosen package and reports the outcome through
 * PriceChangeCallback. A result without an active hush_license entitlement shows the billing error
 * (case 1) and is logged; any thrown error also shows case 1 and is logged. Otherwise the license
 * is stored, the success notice (case 3) is shown, and the shared purchase-success handling runs
 * with the host's settings store.
 */
package pricechange

import app.common.mapToHushLicense
import app.di.LicenseStore
import logging.ErrorLogger
import app.purchase.handlePurchaseSuccess
import app.util.dispatchCallback
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitPurchase

class LifetimeUpgradePurchase(private val host: PriceChangeHostFragment, private val rcPackage: Package) {

    suspend operator fun invoke(){

        // This is outside the try, so a host that is no longer attached throws to the caller
        // instead of showing the error bar.
        val purchaseParams = PurchaseParams.Builder(host.requireActivity(), rcPackage).build()
        try {
            val purchaseResult = Purchases.sharedInstance.awaitPurchase(purchaseParams)

            // Comparing with true makes a missing entitlement (null) count the same as an inactive
            // one.
            if (purchaseResult.customerInfo.entitlements["hush_license"]?.isActive != true) {
                host.dispatchCallback(PriceChangeCallback(host, 1))
                ErrorLogger.logger.log(
                    "entitlement is null or non active.\nviewModel.lifetimeUpsell=${host.viewModel.lifetimeOffer}",
                    throwable = Throwable("LifeTimeUpgradeError")
                )
                return
            }

            LicenseStore.registerLicense(
                mapToHushLicense(
                    purchaseResult.customerInfo,
                    null
                )
            )
            host.dispatchCallback(PriceChangeCallback(host, 3))

            host.handlePurchaseSuccess(
                customerInfo = purchaseResult.customerInfo,
                espManager = host.espManager
            )
        } catch (throwable: Throwable) {
            host.dispatchCallback(PriceChangeCallback(host, 1))
            ErrorLogger.logger.logException(throwable)
        }
    }
}
