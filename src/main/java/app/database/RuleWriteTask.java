/*
 * Inserts or deletes one Rule inside its own transaction on the DAO's database. Kind 0 goes
 * through ruleInsertionAdapter.insert, and any other kind through ruleDeletionAdapter.handle. The
 * task returns Unit.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.notification.hush.models.Rule;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class RuleWriteTask implements Callable {
    public final int kind;
    public final RuleDaoImpl database;
    public final Rule rule;

    public RuleWriteTask(RuleDaoImpl ruleDaoImpl, Rule rule, int i) {
        this.kind = i;
        this.database = ruleDaoImpl;
        this.rule = rule;
    }

    public final Unit execute() {
        RoomDatabase database;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                database = this.database.database;
                // The transaction is marked successful only after the adapter returns. The finally
                // ends it in every case, rolling back on an exception.
                database.beginTransaction();
                try {
                    this.database.ruleInsertionAdapter.insert(this.rule);
                    database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
            default:
                database = this.database.database;
                database.beginTransaction();
                try {
                    this.database.ruleDeletionAdapter.handle(this.rule);
                    database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        Unit result;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0 :
                result = this.execute();
                break;
            default :
                result = this.execute();
                break;
        }
        return result;
    }
}
