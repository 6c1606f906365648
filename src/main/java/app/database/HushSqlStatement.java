/*
 * Supplies the SQL text for a reusable Room statement, chosen by the kind fixed at construction.
 * The statements update single rule or notification columns, delete whole tables, or delete old
 * notifications before a cutoff. Each UPDATE takes the new value as its first placeholder and the
 * row id as its second; any kind above 11 or below 0 deletes every rule.
 */
package app.database;

import androidx.room.RoomDatabase;

import sql.SharedSqlStatement;

public final class HushSqlStatement extends SharedSqlStatement {

    public final int kind;

    public HushSqlStatement(RoomDatabase db, int i) {
        super(db);
        this.kind = i;
    }

    @Override
    public final String getSql() {
        switch (this.kind) {
            case 0:
                return "UPDATE rule SET repeatedCallersMinutesTimeSpan = ? WHERE id = ?";
            case 1:
                return "UPDATE rule SET allowRepeatedCallers = ? WHERE id = ?";
            case 2:
                return "UPDATE rule SET isEnabled = ? WHERE id = ?";
            case 3:
                // Removes notifications entered strictly before the bound time; a row whose
                // timestamp equals the cutoff is kept.
                return "DELETE FROM hushnotification WHERE enteredIntoDbTimeStamp < ?";
            case 4:
                return "DELETE FROM hushnotification";
            case 5:
                return "UPDATE hushnotification SET blockedByHush = ? WHERE id = ?";
            case 6:
                return "UPDATE hushnotification SET blockingRuleName = ? WHERE id = ?";
            case 7:
                return "UPDATE hushnotification SET blockingRuleId = ? WHERE id = ?";
            case 8:
                return "UPDATE hushnotification SET snoozeDuration = ? WHERE id = ?";
            case 9:
                return "UPDATE rule SET blockingOptions = ? WHERE id = ?";
            case 10:
                return "DELETE FROM wifinetwork";
            case 11:
                return "DELETE FROM incomingcall";
            default:
                return "DELETE FROM rule";
        }
    }
}
