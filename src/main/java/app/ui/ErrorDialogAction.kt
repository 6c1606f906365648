package app.ui

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.notification.hush.license.LicenseFragment
import com.revenuecat.purchases.PurchasesError

/**
 * Ends the running purchase on the licence screen and shows the store's error message in a dialog,
 * a cancelled purchase included.
 */
class ErrorDialogAction(
    private val fragment: LicenseFragment,
    private val userCancelled: Boolean,
    private val error: PurchasesError,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setPurchaseInProgress(false)
        if (!fragment.isAdded) return
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setMessage(error.underlyingErrorMessage ?: error.message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
