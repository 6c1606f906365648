/*
 * Loads offerings by delegating directly to loadOfferings, adding no other steps.
 */
package app.license.ui

internal suspend fun LicenseViewModel.offeringsFetch() {
    loadOfferings()
}
