/*
 * Sends the user from the licence card to the studio screen or to the license-required screen. A
 * null LicenseState, or one that isLicensedForSync rejects for the onboarding preferences, leads
 * to the license-required screen. Every path navigates exactly once, with the default animations.
 */
package app.applist

import app.blocking.HushUtils
import app.hush.state.LicenseState
import com.notification.hush.R
import com.notification.hush.start.StartFragment
import app.settings.isLicensedForSync as isLicenseActive

suspend fun showRule(
    granted: LicenseState?,
    host: StartFragment
): Unit {
    // The null check comes first, so isLicenseActive only ever gets a non-null state.
    if (granted == null) {
        HushUtils.navigateToWithDefaults(
            host,
            R.id.licenserequiredfragment,
            false,
            HushUtils.defaultAnimations,
            null,
        )
        return
    }
    var dataStoreManager = host.onboardingPrefs
    var active: Boolean = isLicenseActive(granted, dataStoreManager, false)
    if (!active) {
        HushUtils.navigateToWithDefaults(
            host, R.id.licenserequiredfragment, false, HushUtils.defaultAnimations, null
        )
        return
    }
    // This is reached only when the state is non-null and isLicenseActive returned true.
    HushUtils.navigateToWithDefaults(
        host,
        R.id.studioallfragment,
        false,
        HushUtils.defaultAnimations,
        null,
    )
    return
}

/**
 * The licence card's action on the start screen: [showRule] for [licenseState], run in the
 * fragment's view scope.
 */
class ShowRuleContinuation(
    private val licenseState: LicenseState?,
    private val fragment: StartFragment,
    private val completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = showRule(licenseState, fragment)
}
