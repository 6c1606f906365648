package com.notification.hush.start

import app.applist.StartClickListener
import app.hush.state.LicenseState

/** Opens the account info for the given license state. */
fun StartFragment.onLicenseClick(licenseState: LicenseState?) {
    StartClickListener(this, licenseState, 0).onClick(binding.accountInfoButton)
}

/** Opens the license info for the given license state. */
fun StartFragment.onLicenseCardClick(licenseState: LicenseState?) {
    StartClickListener(this, licenseState, 1).onClick(binding.licenseCard)
}

/** Shows the snackbar for a created rule: its title, icon and the rule's name. */
suspend fun StartFragment.showMessage(title: Int, header: Int, description: String) {
    (app.applist.ShowMessageJob(this, title, header, description, null) as suspend () -> Any?)()
}

/** Shows the snackbar for a rule that could not be created. */
suspend fun StartFragment.showErrorMessage(icon: Int) {
    (app.applist.ShowErrorMessageJob(this, icon, null) as suspend () -> Any?)()
}
