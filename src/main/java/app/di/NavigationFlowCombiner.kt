/*
 * Maps the licence value and back stack entry of a combined flow to a flag. It is true only for a
 * LicenseState that priceChangeDetected, called with checkServer true, reports as changed.
 */
package app.di

import androidx.navigation.NavBackStackEntry
import app.hush.state.LicenseState
import com.notification.hush.global.NavigationActivity

/** Whether the price-change sheet shows for the current licence. */
class NavigationFlowCombiner(val activity: NavigationActivity, val kind: Int) : suspend (Any?, NavBackStackEntry) -> Boolean {
    /**
     * Null or any other licence type gives false at once, so the price check runs only for a
     * LicenseState.
     */
    override suspend fun invoke(license: Any?, entry: NavBackStackEntry): Boolean =
        license is LicenseState && priceChangeDetected(license, activity.dataStoreManager, true) as Boolean
}
