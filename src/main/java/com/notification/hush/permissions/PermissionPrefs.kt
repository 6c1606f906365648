package com.notification.hush.permissions

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.flow.OnboardingPrefs
import app.flow.PrefValueFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Call screening role held, shown as the calls row. */
val OnboardingPrefs.screenOverlayPermission: Flow<Boolean>
    get() = PrefValueFlow(dataStore.data, callScreenRecorderKey, false)

/** Battery optimisation exemption, which the phone row needs besides the phone permissions. */
val OnboardingPrefs.callLogPermission: Flow<Boolean>
    get() = PrefValueFlow(dataStore.data, disableBatterySavingKey, false)

/** Whether the user has accepted the privacy policy. */
val OnboardingPrefs.privacyPolicyAccepted: Flow<Boolean>
    get() = PrefValueFlow(dataStore.data, privacyPolicyAcceptedKey, false)

val OnboardingPrefs.isPhonePermissionGranted: Preferences.Key<*> get() = phonePermissionKey

private val privacyPolicyAcceptedKey = booleanPreferencesKey("privacyPolicyAcceptedKey")

/** Counts the privacy policy as accepted; the permissions screen does so once the user has opened it. */
fun OnboardingPrefs.acceptPrivacyPolicy(): Job = saveBooleanAsync(privacyPolicyAcceptedKey, true)

private val callBasedAutoResponseKey = booleanPreferencesKey("callBasedAutoResponseKey")

private val ignoreBatteryOptimizationNeededKey = booleanPreferencesKey("ignoreBatteryOptimizationNeededKey")

/** Whether the app may modify system settings, as needed to answer calls automatically. */
val OnboardingPrefs.isCallBasedAutoResponseOn: Preferences.Key<*> get() = callBasedAutoResponseKey

/** Set once the phone permissions are granted, after which the battery exemption is asked for. */
val OnboardingPrefs.ignoreBatteryOptimizationNeeded: Preferences.Key<*> get() = ignoreBatteryOptimizationNeededKey

val OnboardingPrefs.isNotificationAccessGranted: Preferences.Key<*> get() = postNotificationPermissionKey

val OnboardingPrefs.isAdditionalPermissionGranted: Preferences.Key<*> get() = sendSMSPermissionKey

val OnboardingPrefs.isBatteryOptimizationIgnored: Preferences.Key<*> get() = disableBatterySavingKey

val OnboardingPrefs.isCallScreeningRoleHeld: Preferences.Key<*> get() = callScreenRecorderKey

val OnboardingPrefs.isNotificationAllowed: Preferences.Key<*> get() = notificationPermissionKey

/** Stores [value] under [key] in the background. */
fun OnboardingPrefs.setValue(key: Preferences.Key<*>, value: Boolean): Job = saveBooleanAsync(key, value)
