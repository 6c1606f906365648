package app.holidays

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.blocking.ui2.ColumnIds
import app.flow.OnboardingPrefs
import com.notification.hush.video.VideoFragment

/** True when the video is shown as a step of the first launch's onboarding. */
val VideoFragment.isFirstLaunch: Boolean
    get() = ColumnIds(this, 7).invokeBoolean()

val VideoFragment.dataStoreManager: OnboardingPrefs
    get() = settings

/** Set once the onboarding video has been watched to its end. */
val OnboardingPrefs.videoWatchedKey: Preferences.Key<Boolean>
    get() = booleanPreferencesKey("videoWatchedKey")
