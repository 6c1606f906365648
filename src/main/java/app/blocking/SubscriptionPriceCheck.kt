package app.blocking

import app.flow.OnboardingPrefs
import app.hush.state.LicenseState
import app.hush.state.PaidLicense
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.flow.first

/**
 * Decides whether to show a price-change notice. The first active subscription of a non-lifetime
 * paid license must appear in the list LicenseViewModel builds from the remote config key, which
 * is empty when that yields null. With checkServer set, the stored preference's first value must
 * also be null or 0.
 */
class SubscriptionPriceCheck(private val licenseState: LicenseState, private val prefs: OnboardingPrefs, private val checkServer: Boolean)  { suspend fun check(): Boolean { val list = DeviceUtils.runWithDefaults(null, LicenseViewModel(Firebase.remoteConfig.getString("price_change_subscription_ids"), null)) ?: emptyList<String>(); val paid = licenseState as? PaidLicense; val activeSubscription = paid?.customerInfo?.activeSubscriptions?.firstOrNull(); val isPriceChanged = list.any { it == activeSubscription }; val shouldShow = paid != null && !paid.isLifetimeLicense; if (checkServer) { val serverState = prefs.prefFlow1.first(); return isPriceChanged && shouldShow && (serverState == null || serverState == 0) }; return isPriceChanged && shouldShow } }
