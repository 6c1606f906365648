/*
 * Writes a rule's enabled flag through one of two RuleDaoImpl statements, chosen by kind, inside a
 * transaction. Kind 0 runs ruleEnabledStatement, and every other kind runs ruleLookupStatement,
 * including the 1 that updateRuleEnabled passes. Both paths bind the flag at position 1 and the
 * rule id at position 2, and release the statement after the transaction ends.
 */
package app.database;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class SetRuleEnabledCallable implements Callable {
    public final int kind;
    public final RuleDaoImpl dao;
    public final boolean enabled;
    public final long ruleId;

    public SetRuleEnabledCallable(RuleDaoImpl ruleDaoImpl, boolean enabled, long l, int n ) {
        this.kind = n;
        this.dao = ruleDaoImpl;
        this.enabled = enabled;
        this.ruleId = l;
    }

    public Unit execute() {
        switch (this.kind) {
            case 0:
                break;
            default: {
                SharedSQLiteStatement sharedSqliteStatement = this.dao.ruleLookupStatement;
                RoomDatabase database = this.dao.database;
                SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.acquire();
                // Parameters are bound before the transaction begins; e.g. enabled true with id 7
                // binds 1 at position 1 and 7 at position 2.
                sqliteStatement.bindLong(2, this.ruleId);
                sqliteStatement.bindLong(1, this.enabled ? 1L : 0L);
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
        // Only kind 0 gets here, by breaking out of the switch.
        RuleDaoImpl ruleDaoImpl = this.dao;
        SharedSQLiteStatement sharedSqliteStatement = ruleDaoImpl.ruleEnabledStatement;
        RoomDatabase database = ruleDaoImpl.database;
        SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.acquire();
        sqliteStatement.bindLong(2, this.ruleId);
        sqliteStatement.bindLong(1, this.enabled ? 1L : 0L);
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

    @Override
    public Object call() {
        // Any kind calls execute once and returns Unit.INSTANCE.
        switch (this.kind) {
            default: {
                this.execute();
                return Unit.INSTANCE;
            }
            case 1: 
        }
        this.execute();
        return Unit.INSTANCE;
    }
}
