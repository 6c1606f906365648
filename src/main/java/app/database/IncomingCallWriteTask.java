/*
 * Runs one write of an IncomingCall against the DAO's database when called. Kind 0 inserts it
 * through settingInsertionAdapter, and any other kind hands it to logDeletionAdapter.handle. Each
 * write happens in its own transaction, and the task returns Unit.
 */
package app.database;

import app.hush.state.IncomingCall;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class IncomingCallWriteTask implements Callable {
    public final int kind;
    public final RuleDaoImpl database;
    public final IncomingCall incomingCall;

    public IncomingCallWriteTask(RuleDaoImpl ruleDaoImpl, IncomingCall incomingCall, int i) {
        this.kind = i;
        this.database = ruleDaoImpl;
        this.incomingCall = incomingCall;
    }

    public final Unit execute() {
        RoomDatabase database;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                database = this.database.database;
                // setTransactionSuccessful is reached only if the adapter call returns, and
                // endTransaction runs in finally either way. An exception therefore rolls the
                // write back and still closes the transaction.
                database.beginTransaction();
                try {
                    this.database.settingInsertionAdapter.insert(this.incomingCall);
                    database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
            default:
                database = this.database.database;
                database.beginTransaction();
                try {
                    this.database.logDeletionAdapter.handle(this.incomingCall);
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
