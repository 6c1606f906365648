/*
 * Runs one of two jobs chosen by type. Type 0 builds an ACTION_VIEW intent with Custom Tabs
 * extras. It adds an Accept-Language header taken from the default locale and, on API 34 and
 * later, activity options, then opens url with it. Any other type gathers the Android ID, locale
 * names and telephony country names. It records them as Firebase Analytics user properties and
 * Crashlytics keys, and includes url when it is present.
 */
package app.ui2

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat.startActivity
import app.actions.AnalyticsLogger
import app.blocking.HushUtils
import app.blocking.KeyedLogLambda
import app.di.CrashKeys
import app.di.ID
import browser.ActivityOptionsConfig
import browser.ActivityOptionsFactory
import browser.LocaleUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import java.util.Locale
import kotlinresults.AppUtils
import telecom.ThemeUtils

internal class BrowserLaunchAction(
    private val type: Int,
    private val context: Context,
    private val url: String?
) :
    Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // The session key is put with a null binder only when the intent lacks it. The
                // presence of that key is what makes a browser treat the launch as a Custom Tabs
                // request.
                val hasCustomTabsSession = intent.hasExtra("android.support.customtabs.extra.SESSION")
                if (!hasCustomTabsSession) {
                    val bundle = Bundle()
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                    intent.putExtras(bundle)
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                intent.putExtras(Bundle())
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                val apiLevel = Build.VERSION.SDK_INT
                val locale = LocaleUtil.getDefaultLocale()

                // An existing header bundle is reused so any headers already in it are kept, and
                // an Accept-Language already present is not overwritten.
                if (!TextUtils.isEmpty(locale)) {
                    val headers = if (intent.hasExtra("com.android.browser.headers")) {
                        intent.getBundleExtra("com.android.browser.headers")
                    } else {
                        Bundle()
                    };
                    if (!headers!!.containsKey("Accept-Language")) {
                        headers.putString("Accept-Language", locale);
                        intent.putExtra("com.android.browser.headers", headers);
                    }
                }
                // Below API 34 options stay null, so startActivity receives a null bundle and
                // launches with default behaviour.
                var options: ActivityOptions? = null;
                if (apiLevel >= 34) {
                    options = ActivityOptionsFactory.create();
                    ActivityOptionsConfig.configure(options, false);
                }
                val bundle = if (options != null) options.toBundle() else null;
                intent.setData(Uri.parse(url))
                startActivity(context, intent, bundle);
            }
            else -> {
                val androidId: String = AppUtils.orDefault(HushUtils.getAndroidId(context), "-");
                // Country and language names are rendered in English so the recorded values do not
                // vary with the device's own language.
                val displayCountry = Locale.getDefault().getDisplayCountry(Locale.ENGLISH)
                val displayLanguage = Locale.getDefault().getDisplayLanguage(Locale.ENGLISH)
                // Codes are uppercased with Locale.ROOT so the case mapping does not depend on the
                // device locale. A Locale built with only a country then yields the English name,
                // for example "us" becomes "US" and then "United States".
                val networkCountryIso: String = ThemeUtils.getTelephonyManager(context)
                    .getNetworkCountryIso().uppercase(Locale.ROOT)
                val networkCountry =
                    Locale("", AppUtils.orDefault(networkCountryIso, "-")).getDisplayName(Locale.ENGLISH)
                // The SIM country is recorded as the residence country, while the network country
                // above reflects where the device is currently registered.
                val simCountryIso =
                    ThemeUtils.getTelephonyManager(context).getSimCountryIso().uppercase(Locale.ROOT)
                val residenceCountry =
                    Locale("", AppUtils.orDefault(simCountryIso, "-")).getDisplayName(Locale.ENGLISH)
                val firebaseAInstance: FirebaseAnalytics
                firebaseAInstance = AnalyticsLogger.analytics
                val hushId = HushUtils.getDeviceName(context)
                // The device name serves as both the Analytics user ID and a user property, and
                // both are skipped when it is null.
                if (hushId != null) {
                    firebaseAInstance.setUserId(hushId)
                    firebaseAInstance.setUserProperty("cloud_msg_hush_id", hushId.take(99))
                }
                // Each user property value is cut to its first 99 characters; shorter strings pass
                // unchanged.
                if (url != null) {
                    firebaseAInstance.setUserProperty(CrashKeys.ID, url.take(99))
                }
                firebaseAInstance.setUserProperty("cloud_msg_device_id", androidId.take(99))
                val crashlytics = AnalyticsLogger.crashlytics
                val crashlyticsUserId = HushUtils.getDeviceName(context)
                if (crashlyticsUserId != null) {
                    crashlytics.setUserId(crashlyticsUserId)
                }
                // All gathered values, including a possibly null url, go to KeyedLogLambda, which
                // setCustomKeys runs as its key builder.
                crashlytics.setCustomKeys(
                    KeyedLogLambda(
                        context,
                        displayCountry,
                        displayLanguage,
                        networkCountry,
                        residenceCountry,
                        androidId,
                        url
                    )
                )
            }
        }
    }
}
