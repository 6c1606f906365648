package callables;

import androidx.room.RoomDatabase;

import app.database.RuleDaoImpl;
import app.hush.state.HushNotification;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Stores one notification in the history in its own transaction. A row whose id is already stored
 * is kept as it is. Returns Unit.
 */
public final class SaveNotificationCallable implements Callable {
    public final int kind;
    public final RuleDaoImpl dao;
    public final HushNotification notification;

    public SaveNotificationCallable(int kind, RuleDaoImpl ruleDaoImpl, HushNotification hushNotification) {
        this.kind = kind;
        this.dao = ruleDaoImpl;
        this.notification = hushNotification;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.notificationInsertionAdapter.insert(this.notification);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
