package sqlite

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import database.DatabaseErrorHandler

/** An open helper for one database file, built by the framework factory. */
class DatabaseHelper(
    context: Context,
    name: String?,
    dbRef: DatabaseErrorHandler,
    factory: SupportSQLiteOpenHelper.Callback,
    enabled: Boolean,
) : SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(name)
        .callback(factory)
        .allowDataLossOnRecovery(enabled)
        .build(),
)
