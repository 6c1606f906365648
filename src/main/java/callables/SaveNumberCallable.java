/*
 * Runs one prepared update on the DAO's shared statement. It binds the rule name and notification
 * id, executes the statement inside a database transaction, and hands the statement back to the
 * DAO afterwards.
 */
package callables;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.RuleDaoImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes the name of the rule that blocked a notification into the stored notification with the
 * given id. Returns Unit.
 */
public final class SaveNumberCallable implements Callable {
    public final int kind;
    public final RuleDaoImpl dao;
    public final String ruleName;
    public final String notificationId;

    /**
     * The parameters come in a different order from the fields, with kind last.
     */
    public SaveNumberCallable(RuleDaoImpl ruleDaoImpl, String ruleName, String notificationId, int kind) {
        this.kind = kind;
        this.dao = ruleDaoImpl;
        this.ruleName = ruleName;
        this.notificationId = notificationId;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedStatement = this.dao.notificationDeleteStatement;
        RoomDatabase database = this.dao.database;
        // acquire hands out the DAO's compiled statement. It must go back through release, which
        // the outer finally does even when the update or the transaction throws.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Placeholder 1 takes the rule name and placeholder 2 the notification id, so the binding
        // order must match the statement's SQL.
        statement.bindString(1, this.ruleName);
        statement.bindString(2, this.notificationId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // endTransaction commits only when setTransactionSuccessful ran; if
                // executeUpdateDelete throws, the work is rolled back.
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
