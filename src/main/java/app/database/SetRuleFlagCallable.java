/*
 * Runs ruleUpdateStatement once in a transaction, with an integer flag at position 1 and a
 * timestamp at position 2, then releases the shared statement.
 */
package app.database;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class SetRuleFlagCallable implements Callable {
    public final RuleDaoImpl dao;
    public final int flag;
    public final long timestamp;

    public SetRuleFlagCallable(RuleDaoImpl ruleDaoImpl, int n, long timestamp) {
        this.dao = ruleDaoImpl;
        this.flag = n;
        this.timestamp = timestamp;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement sharedSqliteStatement = this.dao.ruleUpdateStatement;
        RoomDatabase database = this.dao.database;
        SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.acquire();
        // The int flag widens to long for binding, so e.g. 3 binds as 3L. If the update throws,
        // setTransactionSuccessful is skipped and the change rolls back.
        sqliteStatement.bindLong(1, this.flag);
        sqliteStatement.bindLong(2, this.timestamp);
        try {
            database.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            }
            finally {
                database.endTransaction();
            }
        }
        finally {
            sharedSqliteStatement.release(sqliteStatement);
        }
    }
}
