/*
 * Reacts to a purchase error. For a yearly option with a true second argument and no earlier
 * subscription, it marks the yearly purchase cancelled and stores a timestamp in the background.
 * In every case it then shows an error dialog on the main thread.
 */
package app.license.ui

import app.ui.ErrorDialogAction
import telecom.runOnMainThread
import com.notification.hush.license.LicenseFragment
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.SubscriptionOption
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class PurchaseErrorHandler(
    private val option: SubscriptionOption?,
    private val wasSubscribed: Boolean,
    private val fragment: LicenseFragment,
) : (Any?, Any?) -> Unit {
    override fun invoke(o1: Any?, o2: Any?) {
        val transaction = o1 as PurchasesError
        val value = o2 as Boolean
        if (option?.billingPeriod?.unit === Period.Unit.YEAR && value && !wasSubscribed) {
            fragment.viewModel.setYearlyPurchaseCancelled(true)
            // Force is false, so a timestamp that is already stored is kept.
            GlobalScope.launch(block = LicenseRefreshJob(fragment, false))
        }
        fragment.runOnMainThread(ErrorDialogAction(fragment, value, transaction))
    }
}
