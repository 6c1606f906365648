/*
 * Decides what happens when the license screen is left. It checks whether the screen was opened
 * from onboarding, whether the flag read from prefFlow5 is set, and whether the license state is
 * NoValidLicense. The outcome is either a background license refresh or navigation away.
 */
package app.license.ui

import com.notification.hush.license.LicenseFragment
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.hush.state.NoValidLicense
import app.di.LicenseStore
import app.blocking.DeviceUtils
import telecom.navigateBack
import telecom.navigateToWithDefaults

@OptIn(DelicateCoroutinesApi::class)
suspend fun handleLicensePermission(licenseFragment: LicenseFragment) {
    // first() suspends until the preference flow emits, so this must run inside a coroutine.
    val hasSeenOnboarding = licenseFragment.preferences().prefFlow5.first()
    val noValidLicense = LicenseStore.licenseState.value is NoValidLicense

    if (licenseFragment.openedFromOnboarding.value) {
        licenseFragment.preferences().saveBooleanAsync(licenseFragment.preferences().onboardingKey, true)
        if (hasSeenOnboarding && noValidLicense) {
            licenseFragment.viewModel.setLoading(true)
            // Launch refresh
            GlobalScope.launch {
                // GlobalScope keeps the refresh apart from the fragment's lifecycle. This function
                // returns without waiting for it, so the flag below is saved right away.
                LicenseRefreshJob(licenseFragment, false).invoke(this)
            }
            // Update showDiscountOnPaywallClose to false
            licenseFragment.preferences().saveBooleanAsync(licenseFragment.preferences().showDiscountOnPaywallCloseKey, false)
        } else {
            if (DeviceUtils.isAtLeastT() && noValidLicense) {
                // Request code 7 comes back through the activity's permission result callback. The
                // navigation below runs without waiting for the user's answer.
                licenseFragment.requireActivity().requestPermissions(
                    arrayOf("android.permission.POST_NOTIFICATIONS"), 7
                )
            }
            licenseFragment.navigateToWithDefaults(2131362931)
        }
    } else {
        // Same refresh condition as the onboarding branch, but without saving onboardingKey first.
        if (hasSeenOnboarding && noValidLicense) {
            licenseFragment.viewModel.setLoading(true)
            GlobalScope.launch {
                LicenseRefreshJob(licenseFragment, false).invoke(this)
            }
            licenseFragment.preferences().saveBooleanAsync(licenseFragment.preferences().showDiscountOnPaywallCloseKey, false)
        } else {
            licenseFragment.navigateBack()
        }
    }
}
