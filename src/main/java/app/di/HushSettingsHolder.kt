/*
 * Declares a Context extension giving the single Preferences DataStore kept in the file named
 * hush_app_settings.
 */
package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object HushSettingsHolder {

    val Context.hushDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "hush_app_settings"
    )

}
