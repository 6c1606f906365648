/*
 * Works out the current license state through RevenueCat. It first resolves an app user id with
 * AppUserIdLoader and configures the Purchases singleton if that has not been done yet. It then
 * suspends on logInWith until LicenseResultCallback or CustomerInfoHandler resumes it with a
 * LicenseState. Any exception ends in UnknownLicense(null), which is also registered with
 * LicenseStore.
 */
package app.blocking

import android.content.Context
import app.accounts.CustomerInfoHandler
import app.di.LicenseStore
import app.flow.SettingsStore
import app.hush.state.LicenseState
import app.hush.state.UnknownLicense
import app.logging.Logger2
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.logInWith
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class LicenseChecker(private val context: Context, private val settings: SettingsStore, private val invalidateCache: Boolean) {
    suspend fun check(): LicenseState {
        var appUserId = withContext(Dispatchers.IO) { AppUserIdLoader(context, settings).load() }
        val c = context.applicationContext
        // Configuration happens only once per process. Later calls reuse the existing instance, so
        // an id found later is not part of that configuration, but it is still passed to
        // logInWith.
        if (!Purchases.isConfigured) {
            val builder = PurchasesConfiguration.Builder(c, "REVENUECAT_API_KEY")
            if (appUserId != null) {
                builder.appUserID(appUserId)
            }
            Purchases.configure(builder.build())
            Purchases.logLevel = LogLevel.INFO
        }
        if (appUserId == null) {
            // With no stored or device account, the id RevenueCat has already assigned is used for
            // the login.
            appUserId = Purchases.sharedInstance.appUserID
        }
        val result: LicenseState = try {
            // Clearing the cached customer info first makes the following login fetch fresh data
            // rather than a cached copy.
            if (invalidateCache) {
                Purchases.sharedInstance.invalidateCustomerInfoCache()
                Logger2.tag("~!")
                Logger2.log("invalidatePurchaserInfoCache: CALLED")
            }
            suspendCancellableCoroutine<LicenseState> { continuation -> Purchases.sharedInstance.logInWith(appUserId, LicenseResultCallback(0, continuation), CustomerInfoHandler(settings, continuation, context, 1)) }
        } catch (e: Exception) {
            // Cancellation is not logged, but it still falls back to UnknownLicense.
            if (e !is CancellationException) {
                Logger2.error("Error in checkLicenseWithRC", arrayOf(), e)
            }
            LicenseStore.registerLicense(UnknownLicense(null))
            UnknownLicense(null)
        }
        Logger2.tag("~!@")
        Logger2.log("getLicenseStateFromRevenueCat RETURNED: $result")
        return result
    }
}
