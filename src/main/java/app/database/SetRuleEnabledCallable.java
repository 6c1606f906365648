package app.database;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import d7.y_2;

import l.d_2;

import java.util.concurrent.Callable;

/**
 * Kind 0 runs ruleEnabledStatement; any other kind runs ruleLookupStatement. updateRuleEnabled
 * passes kind 1, so it writes through ruleLookupStatement. Both paths bind the same two values.
 */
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

    public y_2 execute() {
        switch (this.kind) {
            case 0:
                break;
            default: {
                d_2 sharedSqliteStatement = this.dao.ruleLookupStatement;
                RoomDatabase database = this.dao.database;
                SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.c();
                // The call order does not matter, only the positions: the id goes to 2 and the
                // flag to 1.
                sqliteStatement.bindLong(2, this.ruleId);
                // Stored as 1 for true and 0 for false.
                sqliteStatement.bindLong(1, this.enabled ? 1L : 0L);
                try {
                    database.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return y_2.a;
                    }
                    finally {
                        database.endTransaction();
                    }
                }
                finally {
                    sharedSqliteStatement.m(sqliteStatement);
                }
            }
        }
        RuleDaoImpl ruleDaoImpl = this.dao;
        d_2 sharedSqliteStatement = ruleDaoImpl.ruleEnabledStatement;
        RoomDatabase database = ruleDaoImpl.database;
        SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.c();
        sqliteStatement.bindLong(2, this.ruleId);
        sqliteStatement.bindLong(1, this.enabled ? 1L : 0L);
        try {
            database.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return y_2.a;
            }
            finally {
                database.endTransaction();
            }
        }
        finally {
            sharedSqliteStatement.m(sqliteStatement);
        }
    }

    @Override
    public Object call() {
        // Every kind reaches the same execute() call and result.
        switch (this.kind) {
            default: {
                this.execute();
                return y_2.a;
            }
            case 1: 
        }
        this.execute();
        return y_2.a;
    }
}
