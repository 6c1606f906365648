/*
 * Chooses a license-verification destination and opens it when GET_ACCOUNTS is granted; otherwise
 * it shows the contacts-permission dialog instead of navigating.
 */
package app.settings

import app.di.LicenseStore
import app.permissions.ContactsPermissionFragment
import com.notification.hush.R
import com.notification.hush.settings.SettingsFragment
import telecom.ThemeUtils

internal suspend fun checkAccountPermission(fragment: SettingsFragment) {
    val licenseState = LicenseStore.licenseState.value
    // With no license state, the plain verify destination is used; the already-licensed-sync
    // variant is chosen only when isLicensedForSync returns true.
    val wantsReVerify = if (licenseState == null) {
        R.id.license_verify_dialog_message
    } else {
        val prefs = fragment.dataStoreManager
        val inSync = isLicensedForSync(licenseState, prefs, false)
        if (inSync) R.id.license_verify_dialog_message_already_licensed_sync
        else R.id.license_verify_dialog_message
    }
    val fm = fragment.childFragmentManager
    val launchVerify = DialogLauncher(fragment, wantsReVerify)
    val ready = ThemeUtils.isPermissionGranted(fragment.requireContext(), "android.permission.GET_ACCOUNTS")
    if (ready) {
        launchVerify()
    } else {
        // The verify destination is not opened on this path; the dialog is shown on the child
        // fragment manager and tagged with its class name.
        val dialog = ContactsPermissionFragment()
        dialog.show(fm, ContactsPermissionFragment::class.java.simpleName)
    }
}
