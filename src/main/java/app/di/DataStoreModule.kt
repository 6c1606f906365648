/*
 * Declares the app's preferences DataStore for a Context and keeps the property reference needed
 * to read it.
 */
package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The one preferences DataStore of the app, kept in files/datastore/settings.preferences_pb. */
object DataStoreModule {
    /**
     * The delegate creates the DataStore on first read, using the application context, and returns
     * the same instance after that.
     */
    @JvmField
    val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name = "settings")

    /**
     * Holds the property reference that the delegate's getValue takes as its second argument.
     */
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(DataStoreModule::dataStoreDelegate)
}
