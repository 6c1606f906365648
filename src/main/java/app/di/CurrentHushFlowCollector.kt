/*
 * Merges preferences, license state, back-stack changes and all stored rules through
 * HushStateCombiner, feeding each result to a PermissionCardCollector; any source emitting
 * recomputes it once all four have emitted.
 */
package app.di

import com.notification.hush.global.NavigationActivity
import kotlinx.coroutines.flow.combine

class CurrentHushFlowCollector(
    val activity: NavigationActivity,) {
    suspend fun run() {
        val dataStoreManager = activity.dataStoreManager
        val navigationFlow = activity.navController.currentBackStackEntryFlow
        val allRules = activity.hushDao.observeAllRules()
        val combined = combine(
            dataStoreManager.preferencesFlow,
            LicenseStore.licenseState,
            navigationFlow,
            allRules,
            HushStateCombiner(5),
        )
        combined.collect(PermissionCardCollector(activity, 0))
    }
}
