/*
 * One callable with two roles chosen by index. Index 0 takes a tapped ContactUsItem, logs a
 * screen-view event, opens the matching destination and dismisses the sheet. Any other index takes
 * a LicenseState and submits the issue list to the fragment's adapter, dropping the license entry
 * unless the license is a trial or invalid.
 */
package app.more.menu

import app.actions.AnalyticsLogger
import app.actions.ScreenView
import app.blocking.HushUtils
import app.hush.state.ContactUsItem
import app.hush.state.LicenseState
import app.hush.state.NoValidLicense
import app.hush.state.SupportIssueType
import app.hush.state.TrialLicense
import app.permissions.ContactsPermissionFragment
import app.support2.CustomerServiceFragment
import com.notification.hush.R
import telecom.ThemeUtils

internal class ContactUsItemHandler(
    private val fragment: ContactUsBottomSheetFragment,

    private val index: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) = when (index) {
        0 -> {
            val item = p1 as ContactUsItem
            when (item.type) {
                SupportIssueType.LICENSE_ISSUE -> {
                    AnalyticsLogger.logEvent(ScreenView("ContactUsBottomSheetFragment LICENSE_ISSUE"))
                    // The sheets opened here go through the parent fragment's child manager rather
                    // than this sheet's, which is dismissed right after.
                    val fragmentManager = fragment.requireParentFragment().getChildFragmentManager()
                    val showLicenseRestore = ContactUsLazyAction(fragment, 0)
                    // Without GET_ACCOUNTS, the contacts permission sheet opens instead of the
                    // license restore sheet.
                    if (ThemeUtils.hasPermission(fragment.requireContext(), "android.permission.GET_ACCOUNTS")) {
                        showLicenseRestore.invoke()
                    } else {
                        ContactsPermissionFragment().show(
                            fragmentManager,
                            ContactsPermissionFragment::class.java.getSimpleName()
                        )
                    }
                    fragment.dismiss()
                }
                SupportIssueType.TECHNICAL_ISSUE -> {
                    AnalyticsLogger.logEvent(ScreenView("ContactUsBottomSheetFragment TECHNICAL_ISSUE"))
                    // logs is the support graph; it opens at requests, the support form.
                    HushUtils.navigateToWithDefaults(fragment, R.id.logs)
                    fragment.dismiss()
                }
                else -> {
                    AnalyticsLogger.logEvent(ScreenView("ContactUsBottomSheetFragment OTHER"))
                    CustomerServiceFragment().show(fragment.requireParentFragment().getChildFragmentManager(), "CustomerServiceFragment")
                    fragment.dismiss()
                }
            }
        }
        else -> {
            // Any other payload type throws ClassCastException.
            val licenseState = p1 as LicenseState
            // For example, a trial or no valid license shows all three entries, while any other
            // state shows two, without LICENSE_ISSUE.
            val list = when (licenseState) {
                is TrialLicense, is NoValidLicense -> fragment.issues
                else -> fragment.issues.filter({
                    val entry = it
                    entry.type != SupportIssueType.LICENSE_ISSUE
                })
            }
            fragment.adapter.submitList(list)
        }
    }
}
