/*
 * Inserts or deletes one WiFiNetwork in its own transaction on the DAO's database. Kind 0 uses
 * logInsertionAdapter.insert, and any other kind uses notificationDeletionAdapter.handle. The task
 * returns Unit once the transaction ends.
 */
package app.database;

import app.hush.state.WiFiNetwork;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class WifiNetworkWriteTask implements Callable {
    public final int kind;
    public final RuleDaoImpl database;
    public final WiFiNetwork network;

    public WifiNetworkWriteTask(RuleDaoImpl ruleDaoImpl, WiFiNetwork wiFiNetwork, int i) {
        this.kind = i;
        this.database = ruleDaoImpl;
        this.network = wiFiNetwork;
    }

    public final Unit execute() {
        RoomDatabase database;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                database = this.database.database;
                // The order of begin, mark successful, then end in finally means a failing adapter
                // call leaves nothing written, and the exception reaches the caller.
                database.beginTransaction();
                try {
                    this.database.logInsertionAdapter.insert(this.network);
                    database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
            default:
                database = this.database.database;
                database.beginTransaction();
                try {
                    this.database.notificationDeletionAdapter.handle(this.network);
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
