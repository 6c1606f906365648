package app.database;

import G1.I_2;

import L1.i_2;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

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


    public Unit execute() {
        switch (this.kind) {
            // Kind 0 leaves the switch here and takes the allRulesStatement path below it.
            case 0:
                break;
            default: {
                SharedSQLiteStatement sharedSqliteStatement = this.dao.clearStatement;
                I_2 database = this.dao.database;
                i_2 sqliteStatement = sharedSqliteStatement.acquire();
                try {
                    database.c();
                    try {
                        sqliteStatement.u();
                        database.o();
                        return Unit.INSTANCE;
                    }
                    finally {
                        // Runs on success and on failure; o() above is reached only when u()
                        // returned normally.
                        database.j();
                    }
                }
                finally {
                    // The statement is handed back on every path, even when the database calls or
                    // u() throw.
                    sharedSqliteStatement.release(sqliteStatement);
                }
            }
            case 1: {
                RuleDaoImpl ruleDaoImpl = this.dao;
                SharedSQLiteStatement sharedSqliteStatement = ruleDaoImpl.rulesStatement;
                I_2  database = ruleDaoImpl.database;
                i_2 sqliteStatement = sharedSqliteStatement.acquire();
                try {
                    database.c();
                    try {
                        sqliteStatement.u();
                        database.o();
                        return Unit.INSTANCE;
                    }
                    finally {
                        database.j();
                    }
                }
                finally {
                    sharedSqliteStatement.release(sqliteStatement);
                }
            }
        }
        SharedSQLiteStatement sharedSqliteStatement = this.dao.allRulesStatement;
        I_2 database = this.dao.database;
        i_2 sqliteStatement = sharedSqliteStatement.acquire();
        try {
            database.c();
            try {
                sqliteStatement.u();
                database.o();
                return Unit.INSTANCE;
            }
            finally {
                database.j();
            }
        }
        finally {
            sharedSqliteStatement.release(sqliteStatement);
        }
    }

    @Override
    public Object call() {
        // Every kind reaches the same execute() call and the same result, so the case labels
        // change nothing.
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
