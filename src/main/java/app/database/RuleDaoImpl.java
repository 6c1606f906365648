/*
 * Gives the app access to rules, notifications, Wi-Fi networks, incoming calls and logs, all
 * through one RoomDatabase. The constructor builds the insertion and deletion adapters and the
 * shared statements once, and the callables in this package reach into these public fields, so
 * each of their writes runs a statement owned here. Reads build a RoomSQLiteQuery with its
 * arguments bound and hand it to a RuleLoader, whose integer kind decides what is done with the
 * rows. One-shot reads and writes take a Continuation, while observeAllRules, getWifiNetworks and
 * getRulesLiveData run their query again whenever the named table changes. The three to-enum
 * helpers turn stored text back into enum values.
 */
package app.database;

import app.hush.state.RuleType;
import app.hush.state.SimSelection;
import app.hush.state.WeekParity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.os.CancellationSignal;

import com.notification.hush.models.Rule;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class RuleDaoImpl implements HushDao {
    public final RoomDatabase database;
    public final HushInsertionAdapter logInsertionAdapter;
    public final HushInsertionAdapter notificationInsertionAdapter;
    public final HushInsertionAdapter ruleInsertionAdapter;
    public final HushInsertionAdapter settingInsertionAdapter;
    public final RuleDeletionAdapter logDeletionAdapter;
    public final RuleDeletionAdapter notificationDeletionAdapter;
    public final RuleDeletionAdapter ruleDeletionAdapter;
    /**
     * Each statement field is a HushSqlStatement built with its own integer kind in the
     * constructor; the callables acquire, bind and release them, so the field a callable reads
     * decides which statement runs.
     */
    public final HushSqlStatement allRulesStatement;
    public final HushSqlStatement clearStatement;
    public final HushSqlStatement logStatement;
    public final HushSqlStatement notificationDeleteStatement;
    public final HushSqlStatement notificationsStatement;
    public final HushSqlStatement rulesStatement;
    public final HushSqlStatement ruleDeleteStatement;
    public final HushSqlStatement ruleEnabledStatement;
    public final HushSqlStatement ruleLookupStatement;
    public final HushSqlStatement ruleUpdateStatement;
    public final HushSqlStatement settingStatement;
    public final HushSqlStatement settingUpdateStatement;

    /**
     * All adapters and statements are bound to the one database passed in, and the callables begin
     * their transactions on that same object before running them.
     */
    public RuleDaoImpl(RoomDatabase database) {
        this.database = database;
        this.ruleInsertionAdapter = new HushInsertionAdapter(this, database, 0);
        this.notificationInsertionAdapter = new HushInsertionAdapter(this, database, 1);
        this.logInsertionAdapter = new HushInsertionAdapter(this, database, 2);
        this.settingInsertionAdapter = new HushInsertionAdapter(this, database, 3);
        this.ruleDeletionAdapter = new RuleDeletionAdapter(this, database, 0);
        new RuleDeletionAdapter(this, database, 1);
        this.notificationDeletionAdapter = new RuleDeletionAdapter(this, database, 2);
        this.logDeletionAdapter = new RuleDeletionAdapter(this, database, 3);
        this.allRulesStatement = new HushSqlStatement(database, 12);
        this.ruleUpdateStatement = new HushSqlStatement(database, 0);
        this.ruleEnabledStatement = new HushSqlStatement(database, 1);
        this.ruleLookupStatement = new HushSqlStatement(database, 2);
        this.ruleDeleteStatement = new HushSqlStatement(database, 3);
        this.rulesStatement = new HushSqlStatement(database, 4);
        this.notificationsStatement = new HushSqlStatement(database, 5);
        this.notificationDeleteStatement = new HushSqlStatement(database, 6);
        this.logStatement = new HushSqlStatement(database, 7);
        this.settingStatement = new HushSqlStatement(database, 8);
        this.settingUpdateStatement = new HushSqlStatement(database, 9);
        this.clearStatement = new HushSqlStatement(database, 10);
        new HushSqlStatement(database, 11);
    }

    /**
     * Maps stored text to RuleType by exact, case-sensitive match; e.g. "TIME_BASED" gives
     * RuleType.TIME_BASED, while "time_based" or any other text throws IllegalArgumentException
     * carrying the value.
     */
    public static RuleType toTriggerType(RuleDaoImpl ruleDaoImpl, String string) {
        // Both getClass calls throw NullPointerException on a null dao or null text before the
        // switch is reached.
        ruleDaoImpl.getClass();
        string.getClass();
        switch (string) {
            case "TIME_BASED": {
                return RuleType.TIME_BASED;
            }
            case "WIFI_NETWORK": {
                return RuleType.WIFI_NETWORK;
            }
            case "DATE_BASED": {
                return RuleType.DATE_BASED;
            }
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string);
    }

    /**
     * Same exact-match rule for SimSelection; any name but the three listed throws.
     */
    public static SimSelection toSimSelection(RuleDaoImpl ruleDaoImpl, String string) {
        ruleDaoImpl.getClass();
        string.getClass();
        switch (string) {
            case "BOTH_SIMS": {
                return SimSelection.BOTH_SIMS;
            }
            case "SIM1": {
                return SimSelection.SIM1;
            }
            case "SIM2": {
                return SimSelection.SIM2;
            }
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string);
    }

    /**
     * Same exact-match rule for WeekParity; any name but the three listed throws.
     */
    public static WeekParity toWeekParity(RuleDaoImpl ruleDaoImpl, String string) {
        ruleDaoImpl.getClass();
        string.getClass();
        switch (string) {
            case "ODD_WEEKS": {
                return WeekParity.ODD_WEEKS;
            }
            case "ALL_WEEKS": {
                return WeekParity.ALL_WEEKS;
            }
            case "EVEN_WEEKS": {
                return WeekParity.EVEN_WEEKS;
            }
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string);
    }

    /**
     * Reads every rule once, newest dateAdded first; the query has no placeholders, so acquire is
     * given a count of 0.
     */
    public Object getAllRules(kotlin.coroutines.Continuation continuation) {
        return G1.h_2.b(this.database, new CancellationSignal(), new RuleLoader(this, RoomSQLiteQuery.acquire("SELECT * FROM rule ORDER BY dateAdded DESC", 0), 2), continuation);
    }

    public Object getNotificationsBetween(ZonedDateTime start, ZonedDateTime end, kotlin.coroutines.Continuation continuation) {
        // Two placeholders: the formatted start binds to position 1 and the end to position 2.
        // BETWEEN includes both ends, and rows come back ordered by enteredIntoDbTimeStamp, newest
        // first, not by date.
        RoomSQLiteQuery sharedSqliteStatementFactory = RoomSQLiteQuery.acquire("SELECT * FROM hushnotification WHERE date BETWEEN ? AND ? ORDER BY enteredIntoDbTimeStamp DESC", 2);
        DateTimeFormatter formatter = Converters.zonedDateTimeFormatter;
        String formattedTimeString = start.format(formatter);
        if (formattedTimeString == null) {
            sharedSqliteStatementFactory.bindNull(1);
        } else {
            sharedSqliteStatementFactory.bindString(1, formattedTimeString);
        }
        formattedTimeString = end.format(formatter);
        if (formattedTimeString == null) {
            sharedSqliteStatementFactory.bindNull(2);
        } else {
            sharedSqliteStatementFactory.bindString(2, formattedTimeString);
        }
        return G1.h_2.b(this.database, new CancellationSignal(), new RuleLoader(this, sharedSqliteStatementFactory, 7), continuation);
    }

    /**
     * Looks up rules by id, with the id bound at position 1.
     */
    public Object getRuleById(long l, kotlin.coroutines.Continuation continuation) {
        RoomSQLiteQuery sharedSqliteStatementFactory = RoomSQLiteQuery.acquire("SELECT * FROM rule WHERE id = ?", 1);
        sharedSqliteStatementFactory.bindLong(1, l);
        return G1.h_2.b(this.database, new CancellationSignal(), new RuleLoader(this, sharedSqliteStatementFactory, 6), continuation);
    }

    /**
     * Inserts through RuleWriteTask kind 0; deleteRule below uses kind 1 of the same task and runs
     * it inside a transaction, since CoroutinesRoom.execute is given inTransaction true.
     */
    public Object insertRule(Rule rule, kotlin.coroutines.Continuation continuation) {
        return G1.h_2.c(this.database, new RuleWriteTask(this, rule, 0), continuation);
    }

    public Object deleteRule(Rule rule, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new RuleWriteTask(this, rule, 1), continuation);
    }

    /**
     * Hands kind 1 to SetRuleEnabledCallable. There, any kind other than 0 runs
     * ruleLookupStatement, binding enabled as 1 or 0 at position 1 and the id at position 2.
     */
    public Object updateRuleEnabled(long l, boolean enabled, kotlin.coroutines.Continuation continuation) {
        return G1.h_2.c(this.database, new SetRuleEnabledCallable(this, enabled, l, 1), continuation);
    }

    /**
     * Returns a Flow that runs the query when collected and again each time Room marks the rule
     * table changed; the false flag means each read runs without a surrounding transaction.
     */
    public kotlinx.coroutines.flow.Flow observeAllRules() {
        kotlinx.coroutines.flow.Flow coroutinesRoom = androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"rule"}, new RuleLoader(this, RoomSQLiteQuery.acquire("SELECT * FROM rule ORDER BY dateAdded DESC", 0), 0));
        return coroutinesRoom;
    }

    /**
     * One-shot read of all rules in whatever order SQLite returns them, unlike the dateAdded
     * ordering of getAllRules and observeAllRules.
     */
    public Object getRules(kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RuleLoader(this, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM rule", 0), 3), continuation);
    }

    public androidx.lifecycle.LiveData getRulesLiveData() {
        // Same order as observeAllRules; RuleLoader kind 1 leaves the query to finalize, as the
        // LiveData runs it again on every change.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"rule"}, false, new RuleLoader(this, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM rule ORDER BY dateAdded DESC", 0), 1));
    }

    /**
     * Flow over every wifinetwork row, emitted again whenever that table changes.
     */
    public kotlinx.coroutines.flow.Flow getWifiNetworks() {
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"wifinetwork"}, new RuleLoader(this, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM wifinetwork", 0), 8));
    }

    /**
     * Returns calls oldest first, because timeEpochMs sorts ascending.
     */
    public Object getAllIncomingCalls(kotlin.coroutines.Continuation continuation) {
        // Any RuleLoader kind from 9 up maps the rows to IncomingCall.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RuleLoader(this, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM incomingcall ORDER BY timeEpochMs", 0), 9), continuation);
    }

    /**
     * Deletion runs IncomingCallWriteTask kind 1 inside a transaction.
     */
    public Object deleteIncomingCall(app.hush.state.IncomingCall incomingCall, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new IncomingCallWriteTask(this, incomingCall, 1), continuation);
    }

    /**
     * Removes logs through DeleteLogsBeforeCallable inside a transaction; the cutoff is passed on
     * as given.
     */
    public Object deleteLogsBefore(long timestamp, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteLogsBeforeCallable(this, timestamp), continuation);
    }
}
