package app.more.menu

import app.accounts.LicenseRestoreFragment
import com.notification.hush.more.MoreFragment

/**
 * Action of the More screen that waits for the accounts permission: it opens the license restore
 * sheet in the screen's child fragment manager, tagged with its class name. Kind 2 is the no-license
 * banner; every kind runs the same action.
 */
class MoreMenuAction(
    private val fragment: MoreFragment,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        LicenseRestoreFragment().show(
            fragment.childFragmentManager,
            LicenseRestoreFragment::class.java.simpleName,
        )
    }
}
