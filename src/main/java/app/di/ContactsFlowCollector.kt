/*
 * Combines license state with back-stack changes through NavigationFlowCombiner and collects every
 * combined value into a PermissionCardCollector; combine emits only once both sources have
 * emitted.
 */
package app.di

import com.notification.hush.global.NavigationActivity
import kotlinx.coroutines.flow.combine

class ContactsFlowCollector(
    val activity: NavigationActivity,) {
    suspend fun run() {
        val combined = combine(
            LicenseStore.licenseState,
            activity.navController.currentBackStackEntryFlow,
            NavigationFlowCombiner(activity, 0),
        )

        combined.collect(PermissionCardCollector(activity, 1))
    }
}
