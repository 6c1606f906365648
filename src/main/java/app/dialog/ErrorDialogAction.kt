package app.dialog

import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.notification.hush.R

/** Shows [message] in a dialog over [fragment], titled as an error or as a notice. */
class ErrorDialogAction(
    private val fragment: Fragment,
    private val message: String,
    private val isError: Boolean,
) : () -> Unit {
    override fun invoke() {
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(if (isError) R.string.transfer_error_title else R.string.transfer_notice_title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
