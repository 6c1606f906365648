package database

import androidx.sqlite.db.SupportSQLiteDatabase

/** Holds the database an open helper has wrapped, if any yet. */
class DatabaseErrorHandler(db: SupportSQLiteDatabase?, kind: Int)
