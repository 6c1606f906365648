/*
 * Runs a LicenseChecker check for the fragment's context and preferences inside the z7.P_2.c
 * coroutine context, and suspends until it returns.
 */
package app.applist

import app.blocking.LicenseChecker
import com.notification.hush.start.StartFragment
import kotlinx.coroutines.withContext

suspend fun initEsp(fragment: StartFragment): Unit {
    // requireContext throws if the fragment is not attached, so the check never starts in that
    // case.
    var context: android.content.Context = fragment.requireContext()
    withContext(
        z7.P_2.c,
        { LicenseChecker(context, fragment.preferences, false).check() }
    )
    return
}
