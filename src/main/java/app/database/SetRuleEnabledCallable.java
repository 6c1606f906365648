package app.database;

import G1.I_2;

import L1.i_2;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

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

    public Unit execute() {
        switch (this.kind) {
            case 0:
                break;
            default: {
                SharedSQLiteStatement sharedSqliteStatement = this.dao.ruleLookupStatement;
                I_2 database = this.dao.database;
                i_2 sqliteStatement = sharedSqliteStatement.acquire();
                // The call order does not matter, only the positions: the id goes to 2 and the
                // flag to 1.
                sqliteStatement.T(2, this.ruleId);
                // Stored as 1 for true and 0 for false.
                sqliteStatement.T(1, this.enabled ? 1L : 0L);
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
        RuleDaoImpl ruleDaoImpl = this.dao;
        SharedSQLiteStatement sharedSqliteStatement = ruleDaoImpl.ruleEnabledStatement;
        I_2 database = ruleDaoImpl.database;
        i_2 sqliteStatement = sharedSqliteStatement.acquire();
        sqliteStatement.T(2, this.ruleId);
        sqliteStatement.T(1, this.enabled ? 1L : 0L);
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
        // Every kind reaches the same execute() call and result.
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
