package app.di

import app.blocking.SubscriptionPriceCheck
import app.flow.OnboardingPrefs
import app.hush.state.LicenseState

/** True when the user's subscription is one whose price changed; see [SubscriptionPriceCheck]. */
suspend fun priceChangeDetected(state: LicenseState, prefs: OnboardingPrefs, checkServer: Boolean): Any =
    SubscriptionPriceCheck(state, prefs, checkServer).check()
