/*
 * Builds SQLite cursors for a support query by binding that query's arguments onto the native
 * SQLiteQuery through a QueryWrapper before the cursor is created.
 */
package database.cursor

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import sqlite.QueryWrapper
import androidx.sqlite.db.SupportSQLiteQuery

class SqliteCursorFactory(
    private val database: SupportSQLiteQuery,
) : (SQLiteDatabase, SQLiteCursorDriver, String, SQLiteQuery?) -> SQLiteCursor {
    override fun invoke(
        db: SQLiteDatabase,
        masterQuery: SQLiteCursorDriver,
        editTable: String,
        query: SQLiteQuery?,
    ): SQLiteCursor {
        // query!! throws if the driver passes no query; the bindings go onto the same query object
        // that the cursor below runs.
        QueryWrapper(query!!).also {
            database.bindTo(it)
        }
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
