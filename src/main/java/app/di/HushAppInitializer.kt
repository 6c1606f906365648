/*
 * Brings up Firebase for the app in a fixed order: the default Firebase app first, then Analytics
 * and Crashlytics with collection switched on, and an FCM token request whose completion goes to
 * TaggedCallback. Remote Config, with defaults and live updates, and App Check, backed by Play
 * Integrity, follow. Logging is wired last, so the first analytics event is sent after these
 * services are set up.
 */
package app.di

import app.actions.AnalyticsLogger
import app.actions.CrashlyticsLogTree
import app.actions.GeneralEvent
import app.dispatch.TaggedCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.appcheck.ktx.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.notification.hush.global.HushApp
import timber.log.Timber

class HushAppInitializer(val app: HushApp) {

    fun initialize() {

        // Initialize Firebase
        FirebaseApp.initializeApp(app.applicationContext)
            .also {
                // Initialize Firebase Analytics
                Firebase.analytics.also {
                    it.setAnalyticsCollectionEnabled(true)
                }

                // Initialize Crashlytics
                Firebase.crashlytics.also {
                    it.setCrashlyticsCollectionEnabled(true)
                }

                // Get FCM token
                Firebase.messaging.also { firebaseMessaging ->
                    firebaseMessaging.token.addOnCompleteListener(TaggedCallback(app, 4))
                }
            }

        // Initialize Remote Config
        Firebase.remoteConfig.also { firebaseRemoteConfig ->
            firebaseRemoteConfig.setDefaultsAsync(CrashKeys.defaults)
            // Defaults are set first, so any read made before this unawaited fetch completes gets
            // the values from CrashKeys.defaults.
            firebaseRemoteConfig.fetchAndActivate()
            // Real-time config updates
            firebaseRemoteConfig.addOnConfigUpdateListener(
                object : ConfigUpdateListener {
                    override fun onUpdate(configUpdate: ConfigUpdate) {
                        // Each real-time update is activated at once, so later reads see the new
                        // values without waiting for another fetch.
                        firebaseRemoteConfig.activate()
                    }

                    // Errors from the update stream are dropped, and the last activated or default
                    // values stay in use.
                    override fun onError(error: FirebaseRemoteConfigException) {
                    }
                }
            )
        }

        // Initialize AppCheck
        Firebase.appCheck.also {
            // The true flag turns on automatic refresh of App Check tokens.
            it.installAppCheckProviderFactory(
                PlayIntegrityAppCheckProviderFactory.getInstance(),
                true
            )
        }

        Timber.plant(CrashlyticsLogTree())
        AnalyticsLogger.logEvent(GeneralEvent("onCreate() called in HushApp"))

    }

}
