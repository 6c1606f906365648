/*
 * Shows a restart prompt in the hosting NavigationActivity's info sheet, with the account e-mail
 * in bold. The e-mail comes from getAccountName. If that gives null, a Google e-mail lookup runs
 * on the IO dispatcher, and a fixed text is used if the lookup also gives null. A NoValidLicense
 * state selects the track-purchase wording, and any other state selects the restart-confirmation
 * wording.
 */
package app.applist

import android.graphics.Typeface
import android.text.style.StyleSpan
import app.account.findGoogleEmail
import app.account.getAccountName
import app.account.runCatchingLogged
import app.hush.state.LicenseState
import app.hush.state.NoValidLicense
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity
import com.notification.hush.start.StartFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.dispatch3.k_2
import kotlin.coroutines.coroutineContext

suspend fun StartFragment.showErrorCoroutine(license: LicenseState?) {
    val context = requireContext()
    // The fallback runs whenever runCatchingLogged yields null.
    val email = runCatchingLogged { context.getAccountName() } ?: kotlin.run {
        val lookupContext = requireContext()
        withContext(Dispatchers.IO) {
            lookupContext.findGoogleEmail()
        } ?: "error, restart app"
    }

    // Skips the sheet when the coroutine was cancelled during the lookup.
    if (coroutineContext.isActive) {
        val isNoValidLicense = license is NoValidLicense
        val message = if (isNoValidLicense) getString(R.string.track_purchase_restart, email) else getString(R.string.restart_confirmation, email)
        // range of the e-mail inside the message, shown in bold
        val startIndex = message.indexOf(email)
        // For example, a 10-character e-mail starting at index 20 gives the pair 20 to 30.
        val endIndex = email.length + startIndex
        (activity as? NavigationActivity)?.showInfoSheet(
            true,
            R.string.restart_required,
            if (isNoValidLicense) R.string.track_purchase_restart else R.string.restart_confirmation,
            email,
            k_2(this, 27),
            true,
            isNoValidLicense,
            R.string.restart,
            R.string.cancel,
            startIndex to endIndex,
            StyleSpan(Typeface.BOLD)
        )
    }
}
