package app.license.ui

import androidx.datastore.preferences.core.Preferences
import app.di.LicenseStore
import app.flow.OnboardingPrefs
import app.flow.PrefValueFlow
import app.hush.state.LifetimeUpsell
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense
import com.notification.hush.R
import com.notification.hush.license.LicenseFragment
import com.revenuecat.purchases.PackageType
import kotlinx.coroutines.flow.Flow
import telecom.showMessage

fun LicenseFragment.preferences(): OnboardingPrefs = dataStoreManager

val LicenseFragment.settings: OnboardingPrefs get() = dataStoreManager

/** Whether the screen was opened from onboarding, read from the fragment's arguments. */
val LicenseFragment.openedFromOnboarding: Lazy<Boolean>
    get() = lazy { LicenseFragmentAction(this, 3)() as Boolean }

/** Reloads the licence and the offers. */
suspend fun LicenseFragment.refreshLicense() = viewModel.loadOfferings()

/** Only a failed upgrade is reported; a successful one leaves the screen through the licence. */
fun LicenseFragment.showLifetimeUpgradeResult(success: Boolean) {
    if (!success) showMessage(R.string.generic_error_message)
}

/** The lifetime package on offer to a user who holds a paid or trial licence, else null. */
val LicenseViewModel.lifetimeUpsell: LifetimeUpsell?
    get() {
        val license = LicenseStore.license.value
        val customerInfo = (license as? PaidLicense)?.customerInfo
            ?: (license as? TrialLicense)?.customerInfo
            ?: return null
        val lifetime = packages.value.firstOrNull { it.pck.packageType == PackageType.LIFETIME }?.pck
            ?: return null
        return LifetimeUpsell(lifetime, customerInfo.activeSubscriptions.firstOrNull(), true)
    }

val OnboardingPrefs.yearlyCancelTimestampKey: Preferences.Key<*> get() = cancelledPurchaseFirstTimeKey

/** When a purchase was first cancelled, in epoch milliseconds; null until it happens. */
val OnboardingPrefs.yearlyCancelTimestamp: Flow<Long?>
    get() = PrefValueFlow<Long?>(dataStore.data, cancelledPurchaseFirstTimeKey, null)

/** Start times of the discount countdown. */
val OnboardingPrefs.timerValues: Flow<Long?> get() = yearlyCancelTimestamp

fun OnboardingPrefs.put(key: Preferences.Key<*>, value: Long) {
    saveLongAsync(key, value)
}
