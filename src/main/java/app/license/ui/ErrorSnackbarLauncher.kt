/*
 * Shows an indefinite restore-failure snackbar on the license screen when invoked, using the
 * check-internet text on a retry and the failed-restore text otherwise.
 */
package app.license.ui

import com.google.android.material.snackbar.Snackbar
import com.notification.hush.R
import com.notification.hush.license.LicenseFragment
import telecom.ThemeUtils
import app.blocking.HushUtils

class ErrorSnackbarLauncher(private val fragment: LicenseFragment, private val isRetry: Boolean):
    () -> Unit {
    override fun invoke() {
        // The snackbar is kept on the fragment while visible, and onDismiss clears that field.
        fragment.snackbar = HushUtils.showSnackbar(
            fragment.binding.snackbarGuideline!!,
            if (isRetry) R.string.CheckInternetAndRestoreText else R.string.failedRestoreText,
            R.drawable.pic_sad_cronchy,
            animationMode = 1,
            iconTint = ThemeUtils.resolveColor(fragment.requireContext(), R.attr.colorOnPrimary),
            length_enum = Snackbar.LENGTH_INDEFINITE,
            lifecycleOwner = fragment.viewLifecycleOwner,
            onDismiss = { fragment.snackbar = null },
        )
    }
}
