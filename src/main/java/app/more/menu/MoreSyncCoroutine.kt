/*
 * Runs a license check for the fragment's context and settings store on the IO dispatcher,
 * suspending until it returns.
 */
package app.more.menu

import app.blocking.LicenseChecker
import com.notification.hush.more.MoreFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MoreSyncCoroutine(fragment: MoreFragment) {
    // This is read on the caller's thread before the switch, and requireContext throws if the
    // fragment is not attached.
    val context = fragment.requireContext()
    val espManager = fragment.settingsStore
    withContext(Dispatchers.IO) {
        LicenseChecker(context, espManager, false).check()
    }
}
