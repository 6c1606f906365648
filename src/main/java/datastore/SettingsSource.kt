/*
 * Another name for a DataStore of Preferences; the two are interchangeable.
 */
package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

typealias SettingsSource = DataStore<Preferences>
