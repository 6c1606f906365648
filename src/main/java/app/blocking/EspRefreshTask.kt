package app.blocking

import util.refreshEspState

import android.content.Context
import app.flow.SettingsStore
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the master switch and the stored account from the encrypted settings again, so the
 * settings store's states show what is stored now, and checks the license again.
 */
class EspRefreshTask(
    val context: Context,
    val espManager: SettingsStore,
    val force: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = espManager.sharedPreferences
        espManager.flagState.value = prefs.getBoolean(espManager.uvhlKey, false)
        espManager.accountState.value = prefs.getString(espManager.googleAccountKey, null)
        // Then the license is asked for again; the checker publishes it to the license flow.
        refreshEspState(context, espManager, force)
    }
}
