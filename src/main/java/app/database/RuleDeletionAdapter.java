/*
 * Room deletion adapter used by the DAO for its four tables, with one instance for each table.
 * createQuery gives the SQL, and bind fills its placeholders from the entity being deleted.
 */
package app.database;

import app.hush.state.HushNotification;
import app.hush.state.IncomingCall;
import app.hush.state.WiFiNetwork;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.notification.hush.models.Rule;

/**
 * kind selects the table, in the same order as HushInsertionAdapter: 0 Rule, 1 HushNotification,
 * 2 WiFiNetwork, anything else IncomingCall. A row is matched by its primary key only.
 */
public final class RuleDeletionAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * Set once at construction. createQuery and bind switch on the same value, so they always pick
     * matching cases.
     */
    public final int kind;
    public final RuleDaoImpl dao;

    public RuleDeletionAdapter(RuleDaoImpl ruleDaoImpl, RoomDatabase database, int i) {
        super(database);
        this.kind = i;
        this.dao = ruleDaoImpl;
    }

    /**
     * Each query takes the primary key of one table, so one call deletes at most one row.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `Rule` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `HushNotification` WHERE `id` = ?";
            case 2:
                // A WiFi network is keyed by its SSID text.
                return "DELETE FROM `WiFiNetwork` WHERE `SSID` = ?";
            default:
                // A call is keyed by its time and number together.
                return "DELETE FROM `IncomingCall` WHERE `timeEpochMs` = ? AND `number` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Binding indices start at 1, and each case binds exactly the ? marks of its query. For
        // IncomingCall, index 1 is the time and index 2 is the number.
        switch (this.kind) {
            case 0:
                // obj must be the entity of this adapter's kind, or the cast throws
                // ClassCastException.
                statement.bindLong(1, ((Rule) obj).id);
                return;
            case 1:
                // A notification's id is text, so it is bound as a string, unlike a rule's long
                // id.
                statement.bindString(1, ((HushNotification) obj).id);
                return;
            case 2:
                statement.bindString(1, ((WiFiNetwork) obj).ssid);
                return;
            default: {
                IncomingCall incomingCall = (IncomingCall) obj;
                statement.bindLong(1, incomingCall.timeEpochMs);
                statement.bindString(2, incomingCall.number);
                return;
            }
        }
    }
}
