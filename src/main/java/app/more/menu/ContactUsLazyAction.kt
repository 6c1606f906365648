/*
 * Callable picked by index. Index 0 shows the license restore sheet through the parent fragment's
 * child manager. Any other index builds a LicenseAdapter whose item clicks go to
 * ContactUsItemHandler index 0.
 */
package app.more.menu

import app.accounts.LicenseRestoreFragment

internal class ContactUsLazyAction(
    private val fragment: ContactUsBottomSheetFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> {
            LicenseRestoreFragment().show(
                fragment.requireParentFragment().getChildFragmentManager(),
                LicenseRestoreFragment::class.java.getSimpleName()
            )
        }
        else -> {
            LicenseAdapter(ContactUsItemHandler(fragment, 0))
        }
    }
}
