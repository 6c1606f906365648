/*
 * Runs an EspRefreshTask built from the app context, ESP manager and false as a block on the IO
 * dispatcher, suspending until it returns.
 */
package app.di

import app.blocking.EspRefreshTask
import com.notification.hush.global.HushApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EspStartupCollector(
    val app: HushApp,) {
    suspend fun run() {
        val applicationContext = app.applicationContext
        val espManager = app.espManager
        withContext(Dispatchers.IO, EspRefreshTask(applicationContext, espManager, false))
    }
}
