/*
 * Runs one argument-free update or delete statement from RuleDaoImpl, chosen by kind, inside a
 * database transaction. Kind 0 breaks out of the switch to allRulesStatement, kind 1 runs
 * rulesStatement, and any other kind runs clearStatement. Each path acquires the shared statement
 * and executes it, then marks the transaction successful. Nested finally blocks end the
 * transaction first and then release the statement.
 */
package app.database;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class RuleUpdateCallable implements Callable {
    /**
     * Fixed at construction; it alone decides which statement execute runs.
     */
    public final int kind;
    public final RuleDaoImpl dao;


    public RuleUpdateCallable(RuleDaoImpl ruleDaoImpl, int n) {
        this.kind = n;
        this.dao = ruleDaoImpl;
    }


    public Unit execute() {
        switch (this.kind) {
            case 0:
                break;
            default: {
                SharedSQLiteStatement sharedSqliteStatement = this.dao.clearStatement;
                RoomDatabase database = this.dao.database;
                // Acquired before the transaction starts, so the outer finally can release it even
                // if beginTransaction or the update throws.
                SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        // Without this mark, endTransaction rolls the update back, so an exception
                        // from executeUpdateDelete skips it and undoes the change.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally {
                        // The transaction ends before the statement is released, and the return
                        // above completes only after both finally blocks have run.
                        database.endTransaction();
                    }
                }
                finally {
                    sharedSqliteStatement.release(sqliteStatement);
                }
            }
            case 1: {
                RuleDaoImpl ruleDaoImpl = this.dao;
                SharedSQLiteStatement sharedSqliteStatement = ruleDaoImpl.rulesStatement;
                RoomDatabase  database = ruleDaoImpl.database;
                SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.acquire();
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
        // Reached only for kind 0, whose case breaks out of the switch.
        SharedSQLiteStatement sharedSqliteStatement = this.dao.allRulesStatement;
        RoomDatabase database = this.dao.database;
        SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.acquire();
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
        // Every kind calls execute exactly once and returns Unit.INSTANCE, so the switch does not
        // change the outcome.
        switch (this.kind) {
            default: {
                this.execute();
                return Unit.INSTANCE;
            }
            case 2: 
            case 1: 
        }
        this.execute();
        return Unit.INSTANCE;
    }
}
