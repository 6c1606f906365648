/*
 * Passes a completed purchase's customer info and the settings store on to the fragment's
 * handlePurchaseSuccess.
 */
package billing

import androidx.fragment.app.Fragment
import app.flow.SettingsStore
import app.purchase.handlePurchaseSuccess
import com.revenuecat.purchases.CustomerInfo

fun reportPurchase(fragment: Fragment, customerInfo: CustomerInfo, espManager: SettingsStore) {
    fragment.handlePurchaseSuccess(customerInfo, espManager)
}
