/*
 * Reacts to a Boolean flag: true runs an EspRefreshTask on the IO dispatcher and suspends until it
 * returns, while false does nothing.
 */
package app.di

import app.blocking.EspRefreshTask
import com.notification.hush.global.HushApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EspToggleCollector(
    val app: HushApp,) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        if (enabled) {
            val applicationContext = app.applicationContext
            val espManager = app.espManager
            withContext(Dispatchers.IO, EspRefreshTask(applicationContext, espManager, false))
        }
    }
}
