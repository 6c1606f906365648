/*
 * Runs the license check for a PermissionsFragment as a suspend function value. The fragment's
 * context and data store are read on the caller's dispatcher, and then LicenseChecker.check runs
 * on IO.
 */
package app.permissions

import app.blocking.LicenseChecker
import com.notification.hush.permissions.PermissionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the ESP setup for the fragment on the IO dispatcher.
internal class EspSetupCoroutine(
    private val fragment: PermissionsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        val dataStore = fragment.dataStore
        withContext(Dispatchers.IO) { LicenseChecker(context, dataStore, false).check() }
    }
}
