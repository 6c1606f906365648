package app.purchase

import androidx.fragment.app.Fragment
import app.actions.AnalyticsLogger
import app.actions.PurchasedLicense
import app.flow.SettingsStore
import app.flow.persistIsLicensedUser
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.launch

/**
 * After a purchase with an active entitlement: the purchase is logged with its product and the
 * user is stored as licensed.
 */
fun Fragment.handlePurchaseSuccess(customerInfo: CustomerInfo, espManager: SettingsStore) {
    AnalyticsLogger.log(PurchasedLicense("sku: " + customerInfo.activeSubscriptions.firstOrNull()))
    espManager.scope.launch { espManager.persistIsLicensedUser(true) }
}
