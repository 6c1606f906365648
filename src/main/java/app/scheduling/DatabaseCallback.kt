package app.scheduling

import android.content.Context
import androidx.room.RoomDatabase

/**
 * Callback of the app's Room database, added to the builder before the database is built. It keeps
 * the application context; the create, open and destructive-migration hooks keep Room's defaults.
 */
class DatabaseCallback(@JvmField val context: Context) : RoomDatabase.Callback()
