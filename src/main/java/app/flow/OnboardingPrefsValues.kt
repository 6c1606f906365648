package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** The stored price-change state of the user's subscription, cleared when the licence lapses. */
val OnboardingPrefs.licensePreferenceKey: Preferences.Key<*>
    get() = showPriceChangeInfoKey

/** Writes [value] under [key]; null removes the key. */
@Suppress("UNCHECKED_CAST")
suspend fun OnboardingPrefs.setValue(key: Preferences.Key<*>, value: Any?) {
    val store = dataStore as androidx.datastore.core.DataStore<Preferences>
    if (value == null) {
        store.edit(PrefKeyRemover(key, null) as suspend (MutablePreferences) -> Unit)
    } else {
        store.edit { it[key as Preferences.Key<Any>] = value }
    }
}
