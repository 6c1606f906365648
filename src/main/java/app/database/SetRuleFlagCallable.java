package app.database;

import G1.I_2;

import L1.i_2;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs ruleUpdateStatement with the flag at position 1 and the timestamp at position 2, then
 * returns y_2.a.
 */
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
        I_2 database = this.dao.database;
        i_2 sqliteStatement = sharedSqliteStatement.acquire();
        // Positions are fixed: swapping the two numbers puts each value in the other's slot.
        sqliteStatement.T(1, this.flag);
        sqliteStatement.T(2, this.timestamp);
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
