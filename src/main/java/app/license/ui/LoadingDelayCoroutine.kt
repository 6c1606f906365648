/*
 * Sets the purchasing flag, waits one second, then loads offerings.
 */
package app.license.ui

import kotlinx.coroutines.delay

internal suspend fun LicenseViewModel.loadingDelay() {
    isPurchasing.value = true
    delay(1000)
    loadOfferings()
}
