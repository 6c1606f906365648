/*
 * Runs RefundRequestCoroutine inside DeviceUtils.runWithDefaults, passing on the fragment,
 * settings store and customer info unchanged.
 */
package app.blocking

import androidx.fragment.app.Fragment
import app.flow.SettingsStore
import com.revenuecat.purchases.CustomerInfo

class RefundLauncher(private val fragment: Fragment, private val store: SettingsStore, private val customerInfo: CustomerInfo) {
    suspend fun run() {
        DeviceUtils.runWithDefaults { RefundRequestCoroutine(fragment, store, customerInfo).run() }
    }
}
