/*
 * Turns the rows of a Room query into app model objects: lists of Rule, a single Rule, a row
 * count, or lists of HushNotification, WiFiNetwork or IncomingCall. call() dispatches on
 * queryType. Types 4 and 6 go to readFirstRule and 5 counts rows inline; every other value goes to
 * readRecords, whose own switch picks the mapping and sends 0 and 1 to the private readRules and
 * readRulesFromQuery helpers. Each read opens a cursor through QueryHelper on the RoomDatabase
 * held by the RuleDaoImpl, looks up column indexes by name once, walks the rows and closes the
 * cursor in a finally block. Most types release the query right after reading; for 0, 1 and 8 the
 * release waits until finalize, so those loaders can be called more than once.
 */
package app.database;

import app.hush.state.HushNotification;
import app.hush.state.IncomingCall;
import app.hush.state.RuleType;
import app.hush.state.SimSelection;
import app.hush.state.WeekParity;
import app.hush.state.WiFiNetwork;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.notification.hush.models.PhoneBlockPolicy;
import com.notification.hush.models.Rule;

import cursors.ViewFinder;
import queries.QueryHelper;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Runs one database query and maps its rows; queryType selects which query and result mapping is used.
 */
public final class RuleLoader implements Callable {
    /**
     * Set once in the constructor and never changed. Both call and finalize switch on it, so the
     * same value decides what is read, what type comes back, and whether the query is released
     * after reading or only at finalization.
     */
    public final int queryType;
    /**
     * DAO that supplies the RoomDatabase (its database field) that every query runs on. It also
     * supplies the text-to-enum conversions toTriggerType, toSimSelection and toWeekParity used
     * while building Rule objects.
     */
    public final RuleDaoImpl database;
    /**
     * Statement executed on each read. Depending on queryType it is released in the reading
     * branch's finally block or later in finalize.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores its arguments; no query runs until call is invoked.
     */
    public RuleLoader(RuleDaoImpl database, RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.database = database;
        this.query = query;
    }

    /**
     * Read path for queryType 0. Each row becomes a Rule, with stored text converted through
     * Converters and RuleDaoImpl. The cursor is closed even if a row fails to convert, but the
     * query is left unreleased, so this loader can be called again with the same statement.
     */
    private ArrayList readRules() {
        RuleDaoImpl database = this.database;
        // QueryHelper.query runs the statement on the DAO's RoomDatabase and returns a cursor that
        // this method owns and must close.
        Cursor cursor = QueryHelper.query(database.database, query);
        ArrayList list;
        try {
            // Column positions are looked up by name once, before the row loop, so each row is
            // read by index and the query's column order does not matter.
            int typeIndex = ViewFinder.getColumnIndex(cursor, "type");
            int nameIndex = ViewFinder.getColumnIndex(cursor, "name");
            int isEnabledIndex = ViewFinder.getColumnIndex(cursor, "isEnabled");
            int dateAddedIndex = ViewFinder.getColumnIndex(cursor, "dateAdded");
            int timeFrameIndex = ViewFinder.getColumnIndex(cursor, "timeFrame");
            int hasBlockingTimeFrameIndex = ViewFinder.getColumnIndex(cursor, "hasBlockingTimeFrame");
            int wifiNetworkIndex = ViewFinder.getColumnIndex(cursor, "wifiNetwork");
            int blockingOptionsIndex = ViewFinder.getColumnIndex(cursor, "blockingOptions");
            int appsWithUserIndex = ViewFinder.getColumnIndex(cursor, "appsWithUser");
            int advancedAppBlockingIndex = ViewFinder.getColumnIndex(cursor, "advancedAppBlocking");
            int phoneBlockPolicyIndex = ViewFinder.getColumnIndex(cursor, "phoneBlockPolicy");
            int blockOnDatesIndex = ViewFinder.getColumnIndex(cursor, "blockOnDates");
            int smsBlockingModeIndex = ViewFinder.getColumnIndex(cursor, "smsBlockingMode");
            int weeklyBlockingModeIndex = ViewFinder.getColumnIndex(cursor, "weeklyBlockingMode");
            int hasBlackListIndex = ViewFinder.getColumnIndex(cursor, "hasBlackList");
            int allowRepeatedCallersIndex = ViewFinder.getColumnIndex(cursor, "allowRepeatedCallers");
            int sendSMSIndex = ViewFinder.getColumnIndex(cursor, "sendSMS");
            int smsTextIndex = ViewFinder.getColumnIndex(cursor, "smsText");
            int timerEndEpochMsIndex = ViewFinder.getColumnIndex(cursor, "timerEndEpochMs");
            int repeatedCallersMinutesTimeSpanIndex = ViewFinder.getColumnIndex(cursor, "repeatedCallersMinutesTimeSpan");
            int idIndex = ViewFinder.getColumnIndex(cursor, "id");
            // Capacity matches the row count, so the list does not grow while filling. An empty
            // result gives an empty list, never null.
            list = new ArrayList(cursor.getCount());
            // A fresh cursor sits before its first row, so moveToNext visits each row once and the
            // loop body is skipped for an empty result.
            while (cursor.moveToNext()) {
                // The stored type text is turned into a RuleType by the DAO's converter rather
                // than by Converters.
                RuleType ruleType = RuleDaoImpl.toTriggerType(database, cursor.getString(typeIndex));
                String name = cursor.getString(nameIndex);
                // Integer flags become booleans by testing for non-zero, so a stored 1 (or 2)
                // gives true and only 0 gives false; the same rule applies to every flag below.
                boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                // dateAdded is required. A SQL NULL, or any text the converter turns into null,
                // aborts the whole read with IllegalStateException. Rows already added are lost,
                // and the finally block still closes the cursor.
                ZonedDateTime dateAdded = Converters.parseZonedDateTime(cursor.isNull(dateAddedIndex) ? null : cursor.getString(dateAddedIndex));
                if (dateAdded == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                }
                List timeFrame = Converters.parseRuleDayList(cursor.getString(timeFrameIndex));
                boolean hasBlockingTimeFrame = cursor.getInt(hasBlockingTimeFrameIndex) != 0;
                // Columns wrapped in isNull checks (wifiNetwork, advancedAppBlocking,
                // blockOnDates, smsText, timerEndEpochMs) keep SQL NULL as null. The other columns
                // go straight to getString, getInt or the converters.
                String wifiNetwork = cursor.isNull(wifiNetworkIndex) ? null : cursor.getString(wifiNetworkIndex);
                Map blockingOptions = Converters.parseStringMap(cursor.getString(blockingOptionsIndex));
                List appsWithUser = Converters.parseAppWithUserList(cursor.getString(appsWithUserIndex));
                Set advancedAppBlocking = Converters.parseAdvancedAppBlockings(cursor.isNull(advancedAppBlockingIndex) ? null : cursor.getString(advancedAppBlockingIndex));
                PhoneBlockPolicy phoneBlockPolicy = Converters.parsePhoneBlockPolicy(cursor.getString(phoneBlockPolicyIndex));
                Set blockOnDates = Converters.parseRuleBlockingDateSet(cursor.isNull(blockOnDatesIndex) ? null : cursor.getString(blockOnDatesIndex));
                SimSelection simSelection = RuleDaoImpl.toSimSelection(database, cursor.getString(smsBlockingModeIndex));
                WeekParity weekParity = RuleDaoImpl.toWeekParity(database, cursor.getString(weeklyBlockingModeIndex));
                boolean hasBlackList = cursor.getInt(hasBlackListIndex) != 0;
                boolean allowRepeatedCallers = cursor.getInt(allowRepeatedCallersIndex) != 0;
                boolean sendSms = cursor.getInt(sendSMSIndex) != 0;
                String smsText = cursor.isNull(smsTextIndex) ? null : cursor.getString(smsTextIndex);
                // Boxed as Long so that a NULL column stays null instead of being read as a
                // number; 0 and null therefore stay distinct.
                Long timerEndEpochMs = cursor.isNull(timerEndEpochMsIndex) ? null : Long.valueOf(cursor.getLong(timerEndEpochMsIndex));
                int repeatedCallersMinutes = cursor.getInt(repeatedCallersMinutesTimeSpanIndex);
                long id = cursor.getLong(idIndex);
                // The Rule constructor takes the values in this fixed positional order. Adding or
                // renaming a column means changing the index lookup, the read and this argument
                // list together.
                list.add(new Rule(ruleType, name, isEnabled, dateAdded, timeFrame, hasBlockingTimeFrame, wifiNetwork, blockingOptions, appsWithUser, advancedAppBlocking, phoneBlockPolicy, blockOnDates, simSelection, weekParity, hasBlackList, allowRepeatedCallers, sendSms, smsText, timerEndEpochMs, repeatedCallersMinutes, id));
            }
        } finally {
            // Runs on every exit, including the IllegalStateException above; the statement itself
            // is not released on this path.
            cursor.close();
        }
        return list;
    }

    /**
     * Read path for queryType 1. It applies the same column-to-Rule mapping as readRules and
     * likewise closes only the cursor, leaving the query unreleased.
     */
    private ArrayList readRulesFromQuery() {
        RuleDaoImpl database = this.database;
        // Opens a new cursor for this call; nothing is cached between calls, so each call re-runs
        // the statement.
        Cursor cursor = QueryHelper.query(database.database, query);
        ArrayList list;
        try {
            // Indexes are resolved once per call, before any row is read.
            int typeIndex = ViewFinder.getColumnIndex(cursor, "type");
            int nameIndex = ViewFinder.getColumnIndex(cursor, "name");
            int isEnabledIndex = ViewFinder.getColumnIndex(cursor, "isEnabled");
            int dateAddedIndex = ViewFinder.getColumnIndex(cursor, "dateAdded");
            int timeFrameIndex = ViewFinder.getColumnIndex(cursor, "timeFrame");
            int hasBlockingTimeFrameIndex = ViewFinder.getColumnIndex(cursor, "hasBlockingTimeFrame");
            int wifiNetworkIndex = ViewFinder.getColumnIndex(cursor, "wifiNetwork");
            int blockingOptionsIndex = ViewFinder.getColumnIndex(cursor, "blockingOptions");
            int appsWithUserIndex = ViewFinder.getColumnIndex(cursor, "appsWithUser");
            int advancedAppBlockingIndex = ViewFinder.getColumnIndex(cursor, "advancedAppBlocking");
            int phoneBlockPolicyIndex = ViewFinder.getColumnIndex(cursor, "phoneBlockPolicy");
            int blockOnDatesIndex = ViewFinder.getColumnIndex(cursor, "blockOnDates");
            int smsBlockingModeIndex = ViewFinder.getColumnIndex(cursor, "smsBlockingMode");
            int weeklyBlockingModeIndex = ViewFinder.getColumnIndex(cursor, "weeklyBlockingMode");
            int hasBlackListIndex = ViewFinder.getColumnIndex(cursor, "hasBlackList");
            int allowRepeatedCallersIndex = ViewFinder.getColumnIndex(cursor, "allowRepeatedCallers");
            int sendSMSIndex = ViewFinder.getColumnIndex(cursor, "sendSMS");
            int smsTextIndex = ViewFinder.getColumnIndex(cursor, "smsText");
            int timerEndEpochMsIndex = ViewFinder.getColumnIndex(cursor, "timerEndEpochMs");
            int repeatedCallersMinutesTimeSpanIndex = ViewFinder.getColumnIndex(cursor, "repeatedCallersMinutesTimeSpan");
            int idIndex = ViewFinder.getColumnIndex(cursor, "id");
            // Sized to the row count; zero rows yield an empty list.
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                RuleType ruleType = RuleDaoImpl.toTriggerType(database, cursor.getString(typeIndex));
                String name = cursor.getString(nameIndex);
                boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                // Same required-date rule as in readRules: a null result throws and discards the
                // rows read so far.
                ZonedDateTime dateAdded = Converters.parseZonedDateTime(cursor.isNull(dateAddedIndex) ? null : cursor.getString(dateAddedIndex));
                if (dateAdded == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                }
                List timeFrame = Converters.parseRuleDayList(cursor.getString(timeFrameIndex));
                boolean hasBlockingTimeFrame = cursor.getInt(hasBlockingTimeFrameIndex) != 0;
                String wifiNetwork = cursor.isNull(wifiNetworkIndex) ? null : cursor.getString(wifiNetworkIndex);
                Map blockingOptions = Converters.parseStringMap(cursor.getString(blockingOptionsIndex));
                List appsWithUser = Converters.parseAppWithUserList(cursor.getString(appsWithUserIndex));
                Set advancedAppBlocking = Converters.parseAdvancedAppBlockings(cursor.isNull(advancedAppBlockingIndex) ? null : cursor.getString(advancedAppBlockingIndex));
                PhoneBlockPolicy phoneBlockPolicy = Converters.parsePhoneBlockPolicy(cursor.getString(phoneBlockPolicyIndex));
                Set blockOnDates = Converters.parseRuleBlockingDateSet(cursor.isNull(blockOnDatesIndex) ? null : cursor.getString(blockOnDatesIndex));
                SimSelection simSelection = RuleDaoImpl.toSimSelection(database, cursor.getString(smsBlockingModeIndex));
                WeekParity weekParity = RuleDaoImpl.toWeekParity(database, cursor.getString(weeklyBlockingModeIndex));
                boolean hasBlackList = cursor.getInt(hasBlackListIndex) != 0;
                boolean allowRepeatedCallers = cursor.getInt(allowRepeatedCallersIndex) != 0;
                boolean sendSms = cursor.getInt(sendSMSIndex) != 0;
                String smsText = cursor.isNull(smsTextIndex) ? null : cursor.getString(smsTextIndex);
                Long timerEndEpochMs = cursor.isNull(timerEndEpochMsIndex) ? null : Long.valueOf(cursor.getLong(timerEndEpochMsIndex));
                int repeatedCallersMinutes = cursor.getInt(repeatedCallersMinutesTimeSpanIndex);
                long id = cursor.getLong(idIndex);
                // Argument order must match the Rule constructor exactly, as in readRules.
                list.add(new Rule(ruleType, name, isEnabled, dateAdded, timeFrame, hasBlockingTimeFrame, wifiNetwork, blockingOptions, appsWithUser, advancedAppBlocking, phoneBlockPolicy, blockOnDates, simSelection, weekParity, hasBlackList, allowRepeatedCallers, sendSms, smsText, timerEndEpochMs, repeatedCallersMinutes, id));
            }
        } finally {
            // Closes only the cursor; the query stays held for later calls.
            cursor.close();
        }
        return list;
    }

    /**
     * Serves queryType 4 and 6 from call. Only the first row is mapped to a Rule, and an empty
     * result gives null. Both switch arms run the same mapping, and each closes the cursor and
     * releases the query in finally, so one loader gives one read here.
     */
    public final Rule readFirstRule() {
        Long timerEndEpochMs;
        // Stays null unless moveToFirst finds a row, which makes null the answer for an empty
        // result.
        Rule rule = null;
        int queryType = this.queryType;
        RoomSQLiteQuery query = this.query;
        RuleDaoImpl database = this.database;
        // Case 4 and the default arm are identical. call routes both 4 and 6 here, so 6 takes the
        // default arm.
        switch (queryType) {
            case 4:
                // The cursor is created before the try block, so a failure inside
                // QueryHelper.query itself skips the finally block that releases the query.
                Cursor cursor = QueryHelper.query(database.database, query);
                try {
                    // Index lookups happen even when the result is empty, since they precede
                    // moveToFirst.
                    int typeIndex = ViewFinder.getColumnIndex(cursor, "type");
                    int nameIndex = ViewFinder.getColumnIndex(cursor, "name");
                    int isEnabledIndex = ViewFinder.getColumnIndex(cursor, "isEnabled");
                    int dateAddedIndex = ViewFinder.getColumnIndex(cursor, "dateAdded");
                    int timeFrameIndex = ViewFinder.getColumnIndex(cursor, "timeFrame");
                    int hasBlockingTimeFrameIndex = ViewFinder.getColumnIndex(cursor, "hasBlockingTimeFrame");
                    int wifiNetworkIndex = ViewFinder.getColumnIndex(cursor, "wifiNetwork");
                    int blockingOptionsIndex = ViewFinder.getColumnIndex(cursor, "blockingOptions");
                    int appsWithUserIndex = ViewFinder.getColumnIndex(cursor, "appsWithUser");
                    int advancedAppBlockingIndex = ViewFinder.getColumnIndex(cursor, "advancedAppBlocking");
                    int phoneBlockPolicyIndex = ViewFinder.getColumnIndex(cursor, "phoneBlockPolicy");
                    int blockOnDatesIndex = ViewFinder.getColumnIndex(cursor, "blockOnDates");
                    int smsBlockingModeIndex = ViewFinder.getColumnIndex(cursor, "smsBlockingMode");
                    int weeklyBlockingModeIndex = ViewFinder.getColumnIndex(cursor, "weeklyBlockingMode");
                    int hasBlackListIndex = ViewFinder.getColumnIndex(cursor, "hasBlackList");
                    int allowRepeatedCallersIndex = ViewFinder.getColumnIndex(cursor, "allowRepeatedCallers");
                    int sendSMSIndex = ViewFinder.getColumnIndex(cursor, "sendSMS");
                    int smsTextIndex = ViewFinder.getColumnIndex(cursor, "smsText");
                    int timerEndEpochMsIndex = ViewFinder.getColumnIndex(cursor, "timerEndEpochMs");
                    int repeatedCallersMinutesTimeSpanIndex = ViewFinder.getColumnIndex(cursor, "repeatedCallersMinutesTimeSpan");
                    int idIndex = ViewFinder.getColumnIndex(cursor, "id");
                    // Only the first row is mapped; if the query returns several rows, the rest
                    // are never read.
                    if (cursor.moveToFirst()) {
                        RuleType ruleType = RuleDaoImpl.toTriggerType(database, cursor.getString(typeIndex));
                        String name = cursor.getString(nameIndex);
                        boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                        // A null dateAdded on the single row throws IllegalStateException instead
                        // of returning null, so callers cannot tell "no row" apart by the return
                        // value alone in that case.
                        ZonedDateTime dateAdded = Converters.parseZonedDateTime(cursor.isNull(dateAddedIndex) ? null : cursor.getString(dateAddedIndex));
                        if (dateAdded == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                        }
                        List timeFrame = Converters.parseRuleDayList(cursor.getString(timeFrameIndex));
                        boolean hasBlockingTimeFrame = cursor.getInt(hasBlockingTimeFrameIndex) != 0;
                        String wifiNetwork = cursor.isNull(wifiNetworkIndex) ? null : cursor.getString(wifiNetworkIndex);
                        Map blockingOptions = Converters.parseStringMap(cursor.getString(blockingOptionsIndex));
                        List appsWithUser = Converters.parseAppWithUserList(cursor.getString(appsWithUserIndex));
                        Set advancedAppBlocking = Converters.parseAdvancedAppBlockings(cursor.isNull(advancedAppBlockingIndex) ? null : cursor.getString(advancedAppBlockingIndex));
                        PhoneBlockPolicy phoneBlockPolicy = Converters.parsePhoneBlockPolicy(cursor.getString(phoneBlockPolicyIndex));
                        Set blockOnDates = Converters.parseRuleBlockingDateSet(cursor.isNull(blockOnDatesIndex) ? null : cursor.getString(blockOnDatesIndex));
                        SimSelection simSelection = RuleDaoImpl.toSimSelection(database, cursor.getString(smsBlockingModeIndex));
                        WeekParity weekParity = RuleDaoImpl.toWeekParity(database, cursor.getString(weeklyBlockingModeIndex));
                        boolean hasBlackList = cursor.getInt(hasBlackListIndex) != 0;
                        boolean allowRepeatedCallers = cursor.getInt(allowRepeatedCallersIndex) != 0;
                        boolean sendSms = cursor.getInt(sendSMSIndex) != 0;
                        String smsText = cursor.isNull(smsTextIndex) ? null : cursor.getString(smsTextIndex);
                        // An if/else in place of the ternary used elsewhere, with the same effect:
                        // NULL gives null, otherwise the boxed long.
                        if (!cursor.isNull(timerEndEpochMsIndex)) {
                            timerEndEpochMs = Long.valueOf(cursor.getLong(timerEndEpochMsIndex));
                        } else {
                            timerEndEpochMs = null;
                        }
                        // The last two values are read inline from the cursor instead of into
                        // locals; their place at the end of the argument list still matters.
                        rule = new Rule(ruleType, name, isEnabled, dateAdded, timeFrame, hasBlockingTimeFrame, wifiNetwork, blockingOptions, appsWithUser, advancedAppBlocking, phoneBlockPolicy, blockOnDates, simSelection, weekParity, hasBlackList, allowRepeatedCallers, sendSms, smsText, timerEndEpochMs, cursor.getInt(repeatedCallersMinutesTimeSpanIndex), cursor.getLong(idIndex));
                    }
                    // The return value is computed before the finally block runs, so the Rule is
                    // fully built from the cursor before the cursor is closed.
                    return rule;
                } finally {
                    // The cursor is closed before the statement is released, and both steps run
                    // whether this returns a Rule, returns null or throws.
                    cursor.close();
                    query.release();
                }
            // Reached for queryType 6, or any other value passed here, and maps the first row
            // exactly as case 4 does.
            default:
                Cursor cursor2 = QueryHelper.query(database.database, query);
                try {
                    int typeIndex = ViewFinder.getColumnIndex(cursor2, "type");
                    int nameIndex = ViewFinder.getColumnIndex(cursor2, "name");
                    int isEnabledIndex = ViewFinder.getColumnIndex(cursor2, "isEnabled");
                    int dateAddedIndex = ViewFinder.getColumnIndex(cursor2, "dateAdded");
                    int timeFrameIndex = ViewFinder.getColumnIndex(cursor2, "timeFrame");
                    int hasBlockingTimeFrameIndex = ViewFinder.getColumnIndex(cursor2, "hasBlockingTimeFrame");
                    int wifiNetworkIndex = ViewFinder.getColumnIndex(cursor2, "wifiNetwork");
                    int blockingOptionsIndex = ViewFinder.getColumnIndex(cursor2, "blockingOptions");
                    int appsWithUserIndex = ViewFinder.getColumnIndex(cursor2, "appsWithUser");
                    int advancedAppBlockingIndex = ViewFinder.getColumnIndex(cursor2, "advancedAppBlocking");
                    int phoneBlockPolicyIndex = ViewFinder.getColumnIndex(cursor2, "phoneBlockPolicy");
                    int blockOnDatesIndex = ViewFinder.getColumnIndex(cursor2, "blockOnDates");
                    int smsBlockingModeIndex = ViewFinder.getColumnIndex(cursor2, "smsBlockingMode");
                    int weeklyBlockingModeIndex = ViewFinder.getColumnIndex(cursor2, "weeklyBlockingMode");
                    int hasBlackListIndex = ViewFinder.getColumnIndex(cursor2, "hasBlackList");
                    int allowRepeatedCallersIndex = ViewFinder.getColumnIndex(cursor2, "allowRepeatedCallers");
                    int sendSMSIndex = ViewFinder.getColumnIndex(cursor2, "sendSMS");
                    int smsTextIndex = ViewFinder.getColumnIndex(cursor2, "smsText");
                    int timerEndEpochMsIndex = ViewFinder.getColumnIndex(cursor2, "timerEndEpochMs");
                    int repeatedCallersMinutesTimeSpanIndex = ViewFinder.getColumnIndex(cursor2, "repeatedCallersMinutesTimeSpan");
                    int idIndex = ViewFinder.getColumnIndex(cursor2, "id");
                    // An empty result skips the mapping and leaves rule null.
                    if (cursor2.moveToFirst()) {
                        RuleType ruleType = RuleDaoImpl.toTriggerType(database, cursor2.getString(typeIndex));
                        String name = cursor2.getString(nameIndex);
                        boolean isEnabled = cursor2.getInt(isEnabledIndex) != 0;
                        // Same non-null dateAdded rule as case 4.
                        ZonedDateTime dateAdded = Converters.parseZonedDateTime(cursor2.isNull(dateAddedIndex) ? null : cursor2.getString(dateAddedIndex));
                        if (dateAdded == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                        }
                        List timeFrame = Converters.parseRuleDayList(cursor2.getString(timeFrameIndex));
                        boolean hasBlockingTimeFrame = cursor2.getInt(hasBlockingTimeFrameIndex) != 0;
                        String wifiNetwork = cursor2.isNull(wifiNetworkIndex) ? null : cursor2.getString(wifiNetworkIndex);
                        Map blockingOptions = Converters.parseStringMap(cursor2.getString(blockingOptionsIndex));
                        List appsWithUser = Converters.parseAppWithUserList(cursor2.getString(appsWithUserIndex));
                        Set advancedAppBlocking = Converters.parseAdvancedAppBlockings(cursor2.isNull(advancedAppBlockingIndex) ? null : cursor2.getString(advancedAppBlockingIndex));
                        PhoneBlockPolicy phoneBlockPolicy = Converters.parsePhoneBlockPolicy(cursor2.getString(phoneBlockPolicyIndex));
                        Set blockOnDates = Converters.parseRuleBlockingDateSet(cursor2.isNull(blockOnDatesIndex) ? null : cursor2.getString(blockOnDatesIndex));
                        SimSelection simSelection = RuleDaoImpl.toSimSelection(database, cursor2.getString(smsBlockingModeIndex));
                        WeekParity weekParity = RuleDaoImpl.toWeekParity(database, cursor2.getString(weeklyBlockingModeIndex));
                        boolean hasBlackList = cursor2.getInt(hasBlackListIndex) != 0;
                        boolean allowRepeatedCallers = cursor2.getInt(allowRepeatedCallersIndex) != 0;
                        boolean sendSms = cursor2.getInt(sendSMSIndex) != 0;
                        String smsText = cursor2.isNull(smsTextIndex) ? null : cursor2.getString(smsTextIndex);
                        if (!cursor2.isNull(timerEndEpochMsIndex)) {
                            timerEndEpochMs = Long.valueOf(cursor2.getLong(timerEndEpochMsIndex));
                        } else {
                            timerEndEpochMs = null;
                        }
                        // Same constructor order as case 4; repeatedCallersMinutesTimeSpan and id
                        // come last.
                        rule = new Rule(ruleType, name, isEnabled, dateAdded, timeFrame, hasBlockingTimeFrame, wifiNetwork, blockingOptions, appsWithUser, advancedAppBlocking, phoneBlockPolicy, blockOnDates, simSelection, weekParity, hasBlackList, allowRepeatedCallers, sendSms, smsText, timerEndEpochMs, cursor2.getInt(repeatedCallersMinutesTimeSpanIndex), cursor2.getLong(idIndex));
                    }
                    return rule;
                } finally {
                    // Same cleanup order as case 4: close the cursor, then release the statement.
                    cursor2.close();
                    query.release();
                }
        }
    }

    /**
     * Returns a list whose element type depends on queryType: Rule for 0 to 3, HushNotification
     * for 7, WiFiNetwork for 8, and IncomingCall for any other value, including 4 to 6 if called
     * directly. Branches 2, 3, 7 and the default release the query after closing the cursor; 0, 1
     * and 8 only close the cursor.
     */
    public final ArrayList readRecords() {
        int queryType = this.queryType;
        RoomSQLiteQuery query = this.query;
        RuleDaoImpl database = this.database;
        switch (queryType) {
            // Cases 0 and 1 delegate to helpers that read Rules without releasing the query.
            case 0:
                return readRules();
            case 1:
                return readRulesFromQuery();
            // Case 2 maps Rules inline with the same column set as readRules, but also releases
            // the query when done.
            case 2:
                Cursor cursor = QueryHelper.query(database.database, query);
                try {
                    // Indexes are resolved once before iterating; missing-column handling is left
                    // to ViewFinder.
                    int typeIndex = ViewFinder.getColumnIndex(cursor, "type");
                    int nameIndex = ViewFinder.getColumnIndex(cursor, "name");
                    int isEnabledIndex = ViewFinder.getColumnIndex(cursor, "isEnabled");
                    int dateAddedIndex = ViewFinder.getColumnIndex(cursor, "dateAdded");
                    int timeFrameIndex = ViewFinder.getColumnIndex(cursor, "timeFrame");
                    int hasBlockingTimeFrameIndex = ViewFinder.getColumnIndex(cursor, "hasBlockingTimeFrame");
                    int wifiNetworkIndex = ViewFinder.getColumnIndex(cursor, "wifiNetwork");
                    int blockingOptionsIndex = ViewFinder.getColumnIndex(cursor, "blockingOptions");
                    int appsWithUserIndex = ViewFinder.getColumnIndex(cursor, "appsWithUser");
                    int advancedAppBlockingIndex = ViewFinder.getColumnIndex(cursor, "advancedAppBlocking");
                    int phoneBlockPolicyIndex = ViewFinder.getColumnIndex(cursor, "phoneBlockPolicy");
                    int blockOnDatesIndex = ViewFinder.getColumnIndex(cursor, "blockOnDates");
                    int smsBlockingModeIndex = ViewFinder.getColumnIndex(cursor, "smsBlockingMode");
                    int weeklyBlockingModeIndex = ViewFinder.getColumnIndex(cursor, "weeklyBlockingMode");
                    int hasBlackListIndex = ViewFinder.getColumnIndex(cursor, "hasBlackList");
                    int allowRepeatedCallersIndex = ViewFinder.getColumnIndex(cursor, "allowRepeatedCallers");
                    int sendSMSIndex = ViewFinder.getColumnIndex(cursor, "sendSMS");
                    int smsTextIndex = ViewFinder.getColumnIndex(cursor, "smsText");
                    int timerEndEpochMsIndex = ViewFinder.getColumnIndex(cursor, "timerEndEpochMs");
                    int repeatedCallersMinutesTimeSpanIndex = ViewFinder.getColumnIndex(cursor, "repeatedCallersMinutesTimeSpan");
                    int idIndex = ViewFinder.getColumnIndex(cursor, "id");
                    // Preallocated to the row count; zero rows give an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        RuleType ruleType = RuleDaoImpl.toTriggerType(database, cursor.getString(typeIndex));
                        String name = cursor.getString(nameIndex);
                        boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                        // A null dateAdded throws and discards the list; the finally block still
                        // closes the cursor and releases the query.
                        ZonedDateTime dateAdded = Converters.parseZonedDateTime(cursor.isNull(dateAddedIndex) ? null : cursor.getString(dateAddedIndex));
                        if (dateAdded == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                        }
                        List timeFrame = Converters.parseRuleDayList(cursor.getString(timeFrameIndex));
                        boolean hasBlockingTimeFrame = cursor.getInt(hasBlockingTimeFrameIndex) != 0;
                        String wifiNetwork = cursor.isNull(wifiNetworkIndex) ? null : cursor.getString(wifiNetworkIndex);
                        Map blockingOptions = Converters.parseStringMap(cursor.getString(blockingOptionsIndex));
                        List appsWithUser = Converters.parseAppWithUserList(cursor.getString(appsWithUserIndex));
                        Set advancedAppBlocking = Converters.parseAdvancedAppBlockings(cursor.isNull(advancedAppBlockingIndex) ? null : cursor.getString(advancedAppBlockingIndex));
                        PhoneBlockPolicy phoneBlockPolicy = Converters.parsePhoneBlockPolicy(cursor.getString(phoneBlockPolicyIndex));
                        Set blockOnDates = Converters.parseRuleBlockingDateSet(cursor.isNull(blockOnDatesIndex) ? null : cursor.getString(blockOnDatesIndex));
                        SimSelection simSelection = RuleDaoImpl.toSimSelection(database, cursor.getString(smsBlockingModeIndex));
                        WeekParity weekParity = RuleDaoImpl.toWeekParity(database, cursor.getString(weeklyBlockingModeIndex));
                        boolean hasBlackList = cursor.getInt(hasBlackListIndex) != 0;
                        boolean allowRepeatedCallers = cursor.getInt(allowRepeatedCallersIndex) != 0;
                        boolean sendSms = cursor.getInt(sendSMSIndex) != 0;
                        String smsText = cursor.isNull(smsTextIndex) ? null : cursor.getString(smsTextIndex);
                        Long timerEndEpochMs = cursor.isNull(timerEndEpochMsIndex) ? null : Long.valueOf(cursor.getLong(timerEndEpochMsIndex));
                        int repeatedCallersMinutes = cursor.getInt(repeatedCallersMinutesTimeSpanIndex);
                        long id = cursor.getLong(idIndex);
                        arrayList.add(new Rule(ruleType, name, isEnabled, dateAdded, timeFrame, hasBlockingTimeFrame, wifiNetwork, blockingOptions, appsWithUser, advancedAppBlocking, phoneBlockPolicy, blockOnDates, simSelection, weekParity, hasBlackList, allowRepeatedCallers, sendSms, smsText, timerEndEpochMs, repeatedCallersMinutes, id));
                    }
                    // Returned from inside try, so the finally block closes the cursor and
                    // releases the query after the list is complete.
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            // Case 3 uses the same Rule mapping as case 2, with the query released afterwards.
            case 3:
                Cursor cursor2 = QueryHelper.query(database.database, query);
                try {
                    int typeIndex = ViewFinder.getColumnIndex(cursor2, "type");
                    int nameIndex = ViewFinder.getColumnIndex(cursor2, "name");
                    int isEnabledIndex = ViewFinder.getColumnIndex(cursor2, "isEnabled");
                    int dateAddedIndex = ViewFinder.getColumnIndex(cursor2, "dateAdded");
                    int timeFrameIndex = ViewFinder.getColumnIndex(cursor2, "timeFrame");
                    int hasBlockingTimeFrameIndex = ViewFinder.getColumnIndex(cursor2, "hasBlockingTimeFrame");
                    int wifiNetworkIndex = ViewFinder.getColumnIndex(cursor2, "wifiNetwork");
                    int blockingOptionsIndex = ViewFinder.getColumnIndex(cursor2, "blockingOptions");
                    int appsWithUserIndex = ViewFinder.getColumnIndex(cursor2, "appsWithUser");
                    int advancedAppBlockingIndex = ViewFinder.getColumnIndex(cursor2, "advancedAppBlocking");
                    int phoneBlockPolicyIndex = ViewFinder.getColumnIndex(cursor2, "phoneBlockPolicy");
                    int blockOnDatesIndex = ViewFinder.getColumnIndex(cursor2, "blockOnDates");
                    int smsBlockingModeIndex = ViewFinder.getColumnIndex(cursor2, "smsBlockingMode");
                    int weeklyBlockingModeIndex = ViewFinder.getColumnIndex(cursor2, "weeklyBlockingMode");
                    int hasBlackListIndex = ViewFinder.getColumnIndex(cursor2, "hasBlackList");
                    int allowRepeatedCallersIndex = ViewFinder.getColumnIndex(cursor2, "allowRepeatedCallers");
                    int sendSMSIndex = ViewFinder.getColumnIndex(cursor2, "sendSMS");
                    int smsTextIndex = ViewFinder.getColumnIndex(cursor2, "smsText");
                    int timerEndEpochMsIndex = ViewFinder.getColumnIndex(cursor2, "timerEndEpochMs");
                    int repeatedCallersMinutesTimeSpanIndex = ViewFinder.getColumnIndex(cursor2, "repeatedCallersMinutesTimeSpan");
                    int idIndex = ViewFinder.getColumnIndex(cursor2, "id");
                    // Sized to the row count, as in the other list branches.
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        RuleType ruleType = RuleDaoImpl.toTriggerType(database, cursor2.getString(typeIndex));
                        String name = cursor2.getString(nameIndex);
                        boolean isEnabled = cursor2.getInt(isEnabledIndex) != 0;
                        // Required date again: a null result throws IllegalStateException for the
                        // whole read.
                        ZonedDateTime dateAdded = Converters.parseZonedDateTime(cursor2.isNull(dateAddedIndex) ? null : cursor2.getString(dateAddedIndex));
                        if (dateAdded == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                        }
                        List timeFrame = Converters.parseRuleDayList(cursor2.getString(timeFrameIndex));
                        boolean hasBlockingTimeFrame = cursor2.getInt(hasBlockingTimeFrameIndex) != 0;
                        String wifiNetwork = cursor2.isNull(wifiNetworkIndex) ? null : cursor2.getString(wifiNetworkIndex);
                        Map blockingOptions = Converters.parseStringMap(cursor2.getString(blockingOptionsIndex));
                        List appsWithUser = Converters.parseAppWithUserList(cursor2.getString(appsWithUserIndex));
                        Set advancedAppBlocking = Converters.parseAdvancedAppBlockings(cursor2.isNull(advancedAppBlockingIndex) ? null : cursor2.getString(advancedAppBlockingIndex));
                        PhoneBlockPolicy phoneBlockPolicy = Converters.parsePhoneBlockPolicy(cursor2.getString(phoneBlockPolicyIndex));
                        Set blockOnDates = Converters.parseRuleBlockingDateSet(cursor2.isNull(blockOnDatesIndex) ? null : cursor2.getString(blockOnDatesIndex));
                        SimSelection simSelection = RuleDaoImpl.toSimSelection(database, cursor2.getString(smsBlockingModeIndex));
                        WeekParity weekParity = RuleDaoImpl.toWeekParity(database, cursor2.getString(weeklyBlockingModeIndex));
                        boolean hasBlackList = cursor2.getInt(hasBlackListIndex) != 0;
                        boolean allowRepeatedCallers = cursor2.getInt(allowRepeatedCallersIndex) != 0;
                        boolean sendSms = cursor2.getInt(sendSMSIndex) != 0;
                        String smsText = cursor2.isNull(smsTextIndex) ? null : cursor2.getString(smsTextIndex);
                        Long timerEndEpochMs = cursor2.isNull(timerEndEpochMsIndex) ? null : Long.valueOf(cursor2.getLong(timerEndEpochMsIndex));
                        int repeatedCallersMinutes = cursor2.getInt(repeatedCallersMinutesTimeSpanIndex);
                        long id = cursor2.getLong(idIndex);
                        // Constructor arguments follow the fixed Rule order shared by every Rule
                        // branch in this class.
                        arrayList2.add(new Rule(ruleType, name, isEnabled, dateAdded, timeFrame, hasBlockingTimeFrame, wifiNetwork, blockingOptions, appsWithUser, advancedAppBlocking, phoneBlockPolicy, blockOnDates, simSelection, weekParity, hasBlackList, allowRepeatedCallers, sendSms, smsText, timerEndEpochMs, repeatedCallersMinutes, id));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                    query.release();
                }
            // Case 7 maps notification rows into HushNotification. Nullable columns are guarded
            // with isNull and boxed (Integer, Long, Boolean) so that NULL stays null; plain int
            // and long columns are read directly.
            case 7:
                Cursor cursor3 = QueryHelper.query(database.database, query);
                try {
                    // Index lookups happen once, and the constructor call below consumes values in
                    // the same field order.
                    int idIndex = ViewFinder.getColumnIndex(cursor3, "id");
                    int statusBarNotificationKeyIndex = ViewFinder.getColumnIndex(cursor3, "statusBarNotificationKey");
                    int notificationIdIndex = ViewFinder.getColumnIndex(cursor3, "notificationId");
                    int groupKeyIndex = ViewFinder.getColumnIndex(cursor3, "groupKey");
                    int appPackageNameIndex = ViewFinder.getColumnIndex(cursor3, "appPackageName");
                    int userIdIndex = ViewFinder.getColumnIndex(cursor3, "userId");
                    int appNameIndex = ViewFinder.getColumnIndex(cursor3, "appName");
                    int subTextAppNameIndex = ViewFinder.getColumnIndex(cursor3, "subTextAppName");
                    int titleIndex = ViewFinder.getColumnIndex(cursor3, "title");
                    int bodyTextIndex = ViewFinder.getColumnIndex(cursor3, "bodyText");
                    int templateIndex = ViewFinder.getColumnIndex(cursor3, "template");
                    int personNameIndex = ViewFinder.getColumnIndex(cursor3, "personName");
                    int personUriIndex = ViewFinder.getColumnIndex(cursor3, "personUri");
                    int groupAlertBehaviorIndex = ViewFinder.getColumnIndex(cursor3, "groupAlertBehavior");
                    int iconIndex = ViewFinder.getColumnIndex(cursor3, "icon");
                    int backgroundColorIndex = ViewFinder.getColumnIndex(cursor3, "backgroundColor");
                    int bigPictureIndex = ViewFinder.getColumnIndex(cursor3, "bigPicture");
                    int channelIdIndex = ViewFinder.getColumnIndex(cursor3, "channelId");
                    int dateIndex = ViewFinder.getColumnIndex(cursor3, "date");
                    int postTimeIndex = ViewFinder.getColumnIndex(cursor3, "postTime");
                    int timeOutMsIndex = ViewFinder.getColumnIndex(cursor3, "timeOutMs");
                    int progressIndex = ViewFinder.getColumnIndex(cursor3, "progress");
                    int progressMaxIndex = ViewFinder.getColumnIndex(cursor3, "progressMax");
                    int progressIndeterminateIndex = ViewFinder.getColumnIndex(cursor3, "progressIndeterminate");
                    int categoryIndex = ViewFinder.getColumnIndex(cursor3, "category");
                    int blockedByHushIndex = ViewFinder.getColumnIndex(cursor3, "blockedByHush");
                    int snoozeDurationIndex = ViewFinder.getColumnIndex(cursor3, "snoozeDuration");
                    int enteredIntoDbTimeStampIndex = ViewFinder.getColumnIndex(cursor3, "enteredIntoDbTimeStamp");
                    int blockingRuleNameIndex = ViewFinder.getColumnIndex(cursor3, "blockingRuleName");
                    int blockingRuleIdIndex = ViewFinder.getColumnIndex(cursor3, "blockingRuleId");
                    int autoSmsTextIndex = ViewFinder.getColumnIndex(cursor3, "autoSmsText");
                    ArrayList arrayList3 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        // id is read as text here, unlike the numeric id of Rule rows.
                        String id = cursor3.getString(idIndex);
                        String statusBarNotificationKey = cursor3.getString(statusBarNotificationKeyIndex);
                        int notificationId = cursor3.getInt(notificationIdIndex);
                        String groupKey = cursor3.getString(groupKeyIndex);
                        String appPackageName = cursor3.getString(appPackageNameIndex);
                        int userId = cursor3.getInt(userIdIndex);
                        String appName = cursor3.getString(appNameIndex);
                        String subTextAppName = cursor3.getString(subTextAppNameIndex);
                        String title = cursor3.getString(titleIndex);
                        String bodyText = cursor3.getString(bodyTextIndex);
                        String template = cursor3.isNull(templateIndex) ? null : cursor3.getString(templateIndex);
                        String personName = cursor3.isNull(personNameIndex) ? null : cursor3.getString(personNameIndex);
                        String personUri = cursor3.isNull(personUriIndex) ? null : cursor3.getString(personUriIndex);
                        // Boxed so that a missing group alert behavior stays null instead of
                        // becoming a number.
                        Integer groupAlertBehavior = cursor3.isNull(groupAlertBehaviorIndex) ? null : Integer.valueOf(cursor3.getInt(groupAlertBehaviorIndex));
                        int icon = cursor3.getInt(iconIndex);
                        int backgroundColor = cursor3.getInt(backgroundColorIndex);
                        // The bigPicture column holds image bytes as a blob; a NULL blob skips
                        // decoding and leaves the picture null.
                        byte[] bigPictureBytes = cursor3.isNull(bigPictureIndex) ? null : cursor3.getBlob(bigPictureIndex);
                        DateTimeFormatter dateTimeFormatter = Converters.zonedDateTimeFormatter;
                        // BitmapFactory.decodeByteArray decodes the whole array from offset 0 and
                        // returns null when the bytes are not a decodable image, so bigPicture can
                        // be null even when the column is not.
                        Bitmap bigPicture = bigPictureBytes != null ? BitmapFactory.decodeByteArray(bigPictureBytes, 0, bigPictureBytes.length) : null;
                        String channelId = cursor3.getString(channelIdIndex);
                        // The date column is required: a null result from the converter throws
                        // IllegalStateException and discards the list built so far.
                        ZonedDateTime date = Converters.parseZonedDateTime(cursor3.isNull(dateIndex) ? null : cursor3.getString(dateIndex));
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                        }
                        long postTime = cursor3.getLong(postTimeIndex);
                        long timeOutMs = cursor3.getLong(timeOutMsIndex);
                        Integer progress = cursor3.isNull(progressIndex) ? null : Integer.valueOf(cursor3.getInt(progressIndex));
                        Integer progressMax = cursor3.isNull(progressMaxIndex) ? null : Integer.valueOf(cursor3.getInt(progressMaxIndex));
                        // Read as a nullable Integer and turned into a Boolean in the constructor
                        // call: NULL stays null, 0 gives false, and any other number, such as 1,
                        // gives true.
                        Integer progressIndeterminate = cursor3.isNull(progressIndeterminateIndex) ? null : Integer.valueOf(cursor3.getInt(progressIndeterminateIndex));
                        // category, snoozeDuration, blockingRuleName, blockingRuleId and
                        // autoSmsText are null-checked inline; blockedByHush becomes true for any
                        // non-zero value.
                        arrayList3.add(new HushNotification(id, statusBarNotificationKey, notificationId, groupKey, appPackageName, userId, appName, subTextAppName, title, bodyText, template, personName, personUri, groupAlertBehavior, icon, backgroundColor, bigPicture, channelId, date, postTime, timeOutMs, progress, progressMax, progressIndeterminate == null ? null : Boolean.valueOf(progressIndeterminate.intValue() != 0), cursor3.isNull(categoryIndex) ? null : cursor3.getString(categoryIndex), cursor3.getInt(blockedByHushIndex) != 0, cursor3.isNull(snoozeDurationIndex) ? null : Long.valueOf(cursor3.getLong(snoozeDurationIndex)), cursor3.getLong(enteredIntoDbTimeStampIndex), cursor3.isNull(blockingRuleNameIndex) ? null : cursor3.getString(blockingRuleNameIndex), cursor3.isNull(blockingRuleIdIndex) ? null : Long.valueOf(cursor3.getLong(blockingRuleIdIndex)), cursor3.isNull(autoSmsTextIndex) ? null : cursor3.getString(autoSmsTextIndex)));
                    }
                    return arrayList3;
                } finally {
                    // The cursor is closed, then the statement released, on both normal return and
                    // exception.
                    cursor3.close();
                    query.release();
                }
            // Case 8: each row becomes a WiFiNetwork built from the SSID column alone.
            case 8:
                Cursor cursor4 = QueryHelper.query(database.database, query);
                try {
                    // The column name here is upper-case SSID, unlike the camel-case names used
                    // elsewhere.
                    int ssidIndex = ViewFinder.getColumnIndex(cursor4, "SSID");
                    ArrayList arrayList4 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        arrayList4.add(new WiFiNetwork(cursor4.getString(ssidIndex)));
                    }
                    return arrayList4;
                } finally {
                    // Only the cursor is closed in this branch.
                    cursor4.close();
                }
            // Any queryType not listed above reads call records; the query is released afterwards.
            default:
                Cursor cursor5 = QueryHelper.query(database.database, query);
                try {
                    int timeEpochMsIndex = ViewFinder.getColumnIndex(cursor5, "timeEpochMs");
                    int numberIndex = ViewFinder.getColumnIndex(cursor5, "number");
                    ArrayList arrayList5 = new ArrayList(cursor5.getCount());
                    while (cursor5.moveToNext()) {
                        // Each IncomingCall takes the timeEpochMs long and the number text of one
                        // row, in row order.
                        arrayList5.add(new IncomingCall(cursor5.getLong(timeEpochMsIndex), cursor5.getString(numberIndex)));
                    }
                    return arrayList5;
                } finally {
                    cursor5.close();
                    // Released after the cursor closes, as in cases 2, 3 and 7.
                    query.release();
                }
        }
    }

    /**
     * Callable entry point. The result's runtime type follows queryType: a List for 0 to 3, 7, 8
     * and unlisted values, a Rule or null for 4 and 6, and an Integer for 5. Exceptions from
     * reading, such as the IllegalStateException for a null date, propagate to whoever runs the
     * Callable.
     */
    @Override
    public final Object call() {
        switch (queryType) {
            case 0:
                return readRecords();
            case 1:
                return readRecords();
            case 2:
                return readRecords();
            case 3:
                return readRecords();
            case 4:
                return readFirstRule();
            // Reads the first column of the first row as an int. For example, a result row holding
            // 3 returns 3, and an empty result returns 0. The cursor is closed and the query
            // released in either case.
            case 5:
                RoomDatabase db = database.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = QueryHelper.query(db, query);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    query.release();
                }
            // 6 shares readFirstRule with 4; inside it, 6 reaches the default arm, which maps the
            // row the same way.
            case 6:
                return readFirstRule();
            case 7:
                return readRecords();
            case 8:
                return readRecords();
            // Unlisted values reach readRecords' default branch and are read as IncomingCall rows.
            default:
                return readRecords();
        }
    }

    // Query types 0, 1 and 8 do not release their query after reading, so it is released here.
    @Override
    public final void finalize() throws Throwable {
        // Runs when the loader is garbage-collected, so for types 0, 1 and 8 the statement stays
        // held until then. Those three cases return without calling super.finalize. Every other
        // type only calls super.finalize and leaves the query alone, since its read path releases
        // it.
        int queryType = this.queryType;
        RoomSQLiteQuery query = this.query;
        switch (queryType) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            case 8:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
