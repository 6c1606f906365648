/*
 * Runs one purchase as a suspend block: it builds purchase params from the fragment's activity and
 * the package, awaits the RevenueCat purchase, then checks the hush_license entitlement. An active
 * entitlement registers the licence, dispatches callback variant 3 and records the purchase; any
 * other outcome dispatches variant 1 and logs.
 */
package app.pricechange

import app.common.mapToHushLicense
import app.di.LicenseStore
import app.purchase.handlePurchaseSuccess
import app.util.dispatchCallback
import com.notification.hush.price_change.PriceChangeFragment
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitPurchase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger
import pricechange.PriceChangeDialogCallback

/**
 * Buys the lifetime package from the price-change screen and reports the outcome through
 * PriceChangeDialogCallback snackbars.
 */
class PriceChangeUpgrade(
    private val fragment: PriceChangeFragment,
    private val rcPackage: Package,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // requireActivity is outside the try, so a detached fragment throws out of invoke instead
        // of reaching the failure callback.
        val purchaseParams = PurchaseParams.Builder(fragment.requireActivity(), rcPackage).build()
        try {
            // awaitPurchase suspends until the purchase flow ends and throws when the purchase
            // fails or the user cancels it.
            val purchaseResult = Purchases.sharedInstance.awaitPurchase(purchaseParams)

            // A finished purchase without an active hush_license entitlement counts as a failure
            // and registers no license.
            if (purchaseResult.customerInfo.entitlements["hush_license"]?.isActive != true) {
                // The same variant, 1, that the catch sends.
                fragment.dispatchCallback(PriceChangeDialogCallback(fragment, 1))
                ErrorLogger.logger.log(
                    "entitlement is null or non active.",
                    throwable = Throwable("LifeTimeUpgradeError")
                )
                return
            }

            // Any throw from this line or the two steps after it still lands in the catch below.
            LicenseStore.registerLicense(mapToHushLicense(purchaseResult.customerInfo, null))
            fragment.dispatchCallback(PriceChangeDialogCallback(fragment, 3))

            fragment.handlePurchaseSuccess(
                customerInfo = purchaseResult.customerInfo,
                espManager = fragment.espManager
            )
        } catch (throwable: Throwable) {
            fragment.dispatchCallback(PriceChangeDialogCallback(fragment, 1))
            ErrorLogger.logger.logException(throwable)
        }
    }
}
