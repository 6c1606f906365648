/*
 * Suspend entry points for two checks. updatePermissionState runs a PermissionStateCoroutine as a
 * block inside its own coroutineScope, so it returns only after that block and any child
 * coroutines it starts have finished. checkLicense builds a LicenseChecker and returns the
 * LicenseState that its check produces.
 */
package blocking

import android.content.Context
import app.blocking.LicenseChecker
import app.blocking.PermissionStateCoroutine
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import app.hush.state.LicenseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun updatePermissionState(context: Context, dataStoreManager: OnboardingPrefs) = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    val block = PermissionStateCoroutine(context, dataStoreManager, null) as suspend CoroutineScope.() -> Unit
    block()
}

suspend fun checkLicense(context: Context, espManager: SettingsStore, invalidateCache: Boolean): LicenseState =
    LicenseChecker(context, espManager, invalidateCache).check()
