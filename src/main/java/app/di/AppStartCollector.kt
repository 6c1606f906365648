/*
 * Suspends while collecting the data store's app settings flow, passing each value to an
 * AppSettingsCollector.
 */
package app.di

import app.settings.AppSettingsCollector
import com.notification.hush.global.HushApp

class AppStartCollector(
    val app: HushApp,) {
    suspend fun run() {
        val dataStoreManager = app.dataStoreManager
        val collector = AppSettingsCollector(app, 3)
        dataStoreManager.appSettingsFlow.collect(collector)
    }
}
