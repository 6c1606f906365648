package app.settings

import app.flow.OnboardingPrefs
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense

/**
 * Whether the licence is one the account already holds, so verifying it again only syncs it: a
 * paid licence, and with includeTrial a trial too.
 */
internal fun isLicensedForSync(licenseState: Any?, prefs: OnboardingPrefs, includeTrial: Boolean): Boolean =
    licenseState is PaidLicense || (includeTrial && licenseState is TrialLicense)
