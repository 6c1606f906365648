package app.accounts

import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle owner a restore snackbar is shown under: 0 gives the fragment's view lifecycle,
 * any other kind the hosting activity. Both throw while the fragment has no view or activity.
 */
class RestoreOwnerProvider(private val fragment: LicenseRestoreFragment, private val kind: Int) : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner = when (kind) {
        0 -> fragment.viewLifecycleOwner
        else -> fragment.requireActivity()
    }
}
