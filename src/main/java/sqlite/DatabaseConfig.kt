package sqlite

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** The settings of one framework open helper. */
class DatabaseConfig(
    val context: Context,
    val name: String?,
    val factory: SupportSQLiteOpenHelper.Callback,
    val inMemory: Boolean,
    val enabled: Boolean,
    val writeAheadLogging: Boolean,
)
