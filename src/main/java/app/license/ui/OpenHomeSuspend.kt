package app.license.ui

import com.notification.hush.license.LicenseFragment

/** Leaves the licence screen once a licence is in place, the same way closing it does. */
class OpenHomeSuspend(private val fragment: LicenseFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        handleLicensePermission(fragment)
    }
}
