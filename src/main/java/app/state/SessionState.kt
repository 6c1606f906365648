package app.state

import app.di.LicenseStore
import app.hush.state.LicenseState

/** State kept for the running process only. */
object SessionState {
    /** When a deeplink was last opened, in epoch milliseconds; null when none is pending. */
    @JvmStatic
    @Volatile
    var lastDeeplinkAt: Long? = null

    /** Publishes a license that was just bought or restored. */
    @JvmStatic
    fun updateLicense(license: LicenseState) {
        LicenseStore.registerLicense(license)
    }
}
