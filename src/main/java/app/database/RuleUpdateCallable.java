package app.database;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import d7.y_2;

import l.d_2;

import java.util.concurrent.Callable;

/**
 * Runs one shared statement chosen by kind: 0 runs allRulesStatement, 1 runs rulesStatement, and
 * any other value runs clearStatement. Nothing is bound before it runs.
 */
public final class RuleUpdateCallable implements Callable {
    public final int kind;
    public final RuleDaoImpl dao;


    public RuleUpdateCallable(RuleDaoImpl ruleDaoImpl, int n) {
        this.kind = n;
        this.dao = ruleDaoImpl;
    }


    public y_2 execute() {
        switch (this.kind) {
            // Kind 0 leaves the switch here and takes the allRulesStatement path below it.
            case 0:
                break;
            default: {
                d_2 sharedSqliteStatement = this.dao.clearStatement;
                RoomDatabase database = this.dao.database;
                SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.c();
                try {
                    database.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return y_2.a;
                    }
                    finally {
                        // Runs on success and on failure; o() above is reached only when u()
                        // returned normally.
                        database.endTransaction();
                    }
                }
                finally {
                    // The statement is handed back on every path, even when the database calls or
                    // u() throw.
                    sharedSqliteStatement.m(sqliteStatement);
                }
            }
            case 1: {
                RuleDaoImpl ruleDaoImpl = this.dao;
                d_2 sharedSqliteStatement = ruleDaoImpl.rulesStatement;
                RoomDatabase  database = ruleDaoImpl.database;
                SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.c();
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
        d_2 sharedSqliteStatement = this.dao.allRulesStatement;
        RoomDatabase database = this.dao.database;
        SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.c();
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
        // Every kind reaches the same execute() call and the same result, so the case labels
        // change nothing.
        switch (this.kind) {
            default: {
                this.execute();
                return y_2.a;
            }
            case 2: 
            case 1: 
        }
        this.execute();
        return y_2.a;
    }
}
