/*
 * Feeds ruleOptionsFlow21 to EspToggleCollector via collectLatest, which cancels a still-running
 * handler when a newer value arrives.
 */
package app.di

import com.notification.hush.global.HushApp
import kotlinx.coroutines.flow.collectLatest

class EspBoolCollector(
    val app: HushApp,) {
    suspend fun run() {
        val dataStoreManager = app.dataStoreManager
        dataStoreManager.ruleOptionsFlow21.collectLatest(
            EspToggleCollector(
                app = app,
            ),
        )
    }
}
