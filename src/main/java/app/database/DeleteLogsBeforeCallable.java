/*
 * Room callable that deletes old notification log rows inside a transaction.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs ruleDeleteStatement with the timestamp at position 1, so every notification entered before
 * it is deleted, then returns Unit.INSTANCE.
 */
public final class DeleteLogsBeforeCallable implements Callable {
    public final RuleDaoImpl dao;
    public final long timestamp;

    public DeleteLogsBeforeCallable(RuleDaoImpl ruleDaoImpl, long timestamp) {
        this.dao = ruleDaoImpl;
        this.timestamp = timestamp;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement sharedSqliteStatement = this.dao.ruleDeleteStatement;
        RoomDatabase database = this.dao.database;
        // Borrows the DAO's shared compiled statement. The outer finally must return it through
        // release, even when the delete throws.
        SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.acquire();
        // The value is bound before the transaction begins and fills the query's only placeholder.
        sqliteStatement.bindLong(1, this.timestamp);
        try {
            // The transaction makes the delete all or nothing. Without setTransactionSuccessful,
            // endTransaction rolls it back.
            database.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                database.setTransactionSuccessful();
                // Returns Unit so the suspend DAO method that runs this callable gets Unit.
                return Unit.INSTANCE;
            }
            finally {
                // If executeUpdateDelete throws, the success mark is skipped, so this ends the
                // transaction with a rollback.
                database.endTransaction();
            }
        }
        finally {
            sharedSqliteStatement.release(sqliteStatement);
        }
    }
}
