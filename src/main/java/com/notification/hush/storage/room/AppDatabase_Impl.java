/*
 * Opens the app's SQLite file through Room at schema version 58 and checks it against four tables:
 * Rule, HushNotification, WiFiNetwork and IncomingCall. createOpenHelper hands Room a delegate
 * that creates and drops those tables and, after a migration, validates them column by column. Its
 * onOpen stores the open database and starts the invalidation tracker. createInvalidationTracker
 * names the same four tables so changes to them can be observed, clearAllTables empties all four
 * together, and hushDao builds one RuleDaoImpl on first use and shares it with every later caller.
 */
package com.notification.hush.storage.room;

import app.database.HushDao;
import app.database.RuleDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room builds this class by name. The tables match the column lists that HushInsertionAdapter
 * writes and RuleLoader reads; the DAO is created once, on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written once, under the lock in hushDao. It is volatile so that a thread taking the unlocked
     * fast path sees the fully built DAO and never a half-set reference.
     */
    private volatile HushDao _hushDao;

    /**
     * A RoomOpenHelper wraps the delegate below with version 58 and the identity hash, which is
     * passed for both hash arguments. The helper factory from the configuration then turns that
     * callback into the SQLite helper that actually opens the file.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The identity hash stored in room_master_table must stay the same while the schema does;
        // Room refuses to open a file written under another hash with the same version.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(58) {
            // Runs when the file has no schema yet. IF NOT EXISTS turns each statement into a
            // no-op for a table that is already present. The last two statements record the
            // identity hash that later opens compare against.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is declared last but is the only key column. AUTOINCREMENT stops SQLite from
                // giving a deleted row's id to a new row. The DELETE in clearAllTables does not
                // reset that counter, so ids keep rising after a clear. Only wifiNetwork,
                // advancedAppBlocking, blockOnDates, smsText and timerEndEpochMs may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Rule` (`type` TEXT NOT NULL, `name` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `dateAdded` TEXT NOT NULL, `timeFrame` TEXT NOT NULL, `hasBlockingTimeFrame` INTEGER NOT NULL, `wifiNetwork` TEXT, `blockingOptions` TEXT NOT NULL, `appsWithUser` TEXT NOT NULL, `advancedAppBlocking` TEXT, `phoneBlockPolicy` TEXT NOT NULL, `blockOnDates` TEXT, `smsBlockingMode` TEXT NOT NULL, `weeklyBlockingMode` TEXT NOT NULL, `hasBlackList` INTEGER NOT NULL, `allowRepeatedCallers` INTEGER NOT NULL, `sendSMS` INTEGER NOT NULL, `smsText` TEXT, `timerEndEpochMs` INTEGER, `repeatedCallersMinutesTimeSpan` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Keyed by the TEXT id rather than a row number, so two rows can never share an
                // id. bigPicture is the only BLOB column and may be NULL, as may the progress,
                // person and blocking-rule columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HushNotification` (`id` TEXT NOT NULL, `statusBarNotificationKey` TEXT NOT NULL, `notificationId` INTEGER NOT NULL, `groupKey` TEXT NOT NULL, `appPackageName` TEXT NOT NULL, `userId` INTEGER NOT NULL, `appName` TEXT NOT NULL, `subTextAppName` TEXT NOT NULL, `title` TEXT NOT NULL, `bodyText` TEXT NOT NULL, `template` TEXT, `personName` TEXT, `personUri` TEXT, `groupAlertBehavior` INTEGER, `icon` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `bigPicture` BLOB, `channelId` TEXT NOT NULL, `date` TEXT NOT NULL, `postTime` INTEGER NOT NULL, `timeOutMs` INTEGER NOT NULL, `progress` INTEGER, `progressMax` INTEGER, `progressIndeterminate` INTEGER, `category` TEXT, `blockedByHush` INTEGER NOT NULL, `snoozeDuration` INTEGER, `enteredIntoDbTimeStamp` INTEGER NOT NULL, `blockingRuleName` TEXT, `blockingRuleId` INTEGER, `autoSmsText` TEXT, PRIMARY KEY(`id`))");
                // SSID is both the only column and the key, so each network name can be stored at
                // most once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WiFiNetwork` (`SSID` TEXT NOT NULL, PRIMARY KEY(`SSID`))");
                // The key pairs time and number. The same number at two different milliseconds
                // makes two rows, while a second row with the same time and number collides with
                // the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `IncomingCall` (`timeEpochMs` INTEGER NOT NULL, `number` TEXT NOT NULL, PRIMARY KEY(`timeEpochMs`, `number`))");
                // Room's bookkeeping table, kept apart from the four entity tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at this fixed id, so running the statements
                // again overwrites the stored hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27109a5d623c3ab7b82902da4859f63f')");
            }

            // Called when Room discards the schema instead of migrating it. The four entity tables
            // are dropped but room_master_table stays, and each registered callback is then told
            // of the destructive migration.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Rule`");
                db.execSQL("DROP TABLE IF EXISTS `HushNotification`");
                db.execSQL("DROP TABLE IF EXISTS `WiFiNetwork`");
                db.execSQL("DROP TABLE IF EXISTS `IncomingCall`");
                // mCallbacks is null when no callback was added, hence the check before looping.
                // Reading it into a local once keeps the whole loop on one list.
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            // Passes the creation of a new database on to each registered callback; with none
            // registered it does nothing.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            // Runs on every open, whether the file was just created, migrated or left unchanged.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database and the invalidation tracker are set up before any callback runs,
                // so a callback that queries or observes tables finds them ready.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            // Removes full-text-search sync triggers before any migration step runs.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            /**
             * Compares each table after a migration with the columns below: name, type affinity,
             * NOT NULL and primary key position.
             */
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 21 equals the number of Rule columns. For example, type has NOT NULL
                // true and key position 0, so it must be a TEXT NOT NULL column outside the key.
                // The null fifth argument means no default value is expected.
                HashMap<String, TableInfo.Column> columnsRule = new HashMap<String, TableInfo.Column>(21);
                columnsRule.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("dateAdded", new TableInfo.Column("dateAdded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("timeFrame", new TableInfo.Column("timeFrame", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("hasBlockingTimeFrame", new TableInfo.Column("hasBlockingTimeFrame", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // false here, as on the other nullable columns, must match the missing NOT NULL in
                // the CREATE statement, or validation fails after a migration.
                columnsRule.put("wifiNetwork", new TableInfo.Column("wifiNetwork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("blockingOptions", new TableInfo.Column("blockingOptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("appsWithUser", new TableInfo.Column("appsWithUser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("advancedAppBlocking", new TableInfo.Column("advancedAppBlocking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("phoneBlockPolicy", new TableInfo.Column("phoneBlockPolicy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("blockOnDates", new TableInfo.Column("blockOnDates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("smsBlockingMode", new TableInfo.Column("smsBlockingMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("weeklyBlockingMode", new TableInfo.Column("weeklyBlockingMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("hasBlackList", new TableInfo.Column("hasBlackList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("allowRepeatedCallers", new TableInfo.Column("allowRepeatedCallers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("sendSMS", new TableInfo.Column("sendSMS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("smsText", new TableInfo.Column("smsText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("timerEndEpochMs", new TableInfo.Column("timerEndEpochMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsRule.put("repeatedCallersMinutesTimeSpan", new TableInfo.Column("repeatedCallersMinutesTimeSpan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Key position 1 marks id as the first and only key column, matching its PRIMARY
                // KEY.
                columnsRule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected on Rule, and the same holds for the
                // other three tables below.
                HashSet<TableInfo.ForeignKey> foreignKeysRule = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> indicesRule = new HashSet<TableInfo.Index>(0);
                TableInfo infoRule = new TableInfo("Rule", columnsRule, foreignKeysRule, indicesRule);
                // Reads the columns, keys and indices that the migrated file actually has for
                // Rule.
                TableInfo existingRule = TableInfo.read(db, "Rule");
                // A mismatch stops validation at this table, so the tables after it are not
                // checked. The returned text shows the expected and the found definition side by
                // side.
                if (!infoRule.equals(existingRule)) {
                    return new RoomOpenHelper.ValidationResult(false, "Rule(com.notification.hush.models.Rule).\n Expected:\n" + infoRule + "\n Found:\n" + existingRule);
                }

                // Capacity 31 equals the number of HushNotification columns; only id carries a key
                // position, 1.
                HashMap<String, TableInfo.Column> columnsHushNotification = new HashMap<String, TableInfo.Column>(31);
                columnsHushNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("statusBarNotificationKey", new TableInfo.Column("statusBarNotificationKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("groupKey", new TableInfo.Column("groupKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("appPackageName", new TableInfo.Column("appPackageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("subTextAppName", new TableInfo.Column("subTextAppName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("bodyText", new TableInfo.Column("bodyText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("personName", new TableInfo.Column("personName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("personUri", new TableInfo.Column("personUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("groupAlertBehavior", new TableInfo.Column("groupAlertBehavior", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("bigPicture", new TableInfo.Column("bigPicture", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("postTime", new TableInfo.Column("postTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("timeOutMs", new TableInfo.Column("timeOutMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("progressMax", new TableInfo.Column("progressMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("progressIndeterminate", new TableInfo.Column("progressIndeterminate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("blockedByHush", new TableInfo.Column("blockedByHush", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("snoozeDuration", new TableInfo.Column("snoozeDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("enteredIntoDbTimeStamp", new TableInfo.Column("enteredIntoDbTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("blockingRuleName", new TableInfo.Column("blockingRuleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("blockingRuleId", new TableInfo.Column("blockingRuleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHushNotification.put("autoSmsText", new TableInfo.Column("autoSmsText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> foreignKeysHushNotification = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> indicesHushNotification = new HashSet<TableInfo.Index>(0);
                TableInfo infoHushNotification = new TableInfo("HushNotification", columnsHushNotification, foreignKeysHushNotification, indicesHushNotification);
                TableInfo existingHushNotification = TableInfo.read(db, "HushNotification");
                if (!infoHushNotification.equals(existingHushNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "HushNotification(app.hush.state.HushNotification).\n Expected:\n" + infoHushNotification + "\n Found:\n" + existingHushNotification);
                }

                HashMap<String, TableInfo.Column> columnsWiFiNetwork = new HashMap<String, TableInfo.Column>(1);
                // NOT NULL and key position 1, matching PRIMARY KEY(SSID).
                columnsWiFiNetwork.put("SSID", new TableInfo.Column("SSID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> foreignKeysWiFiNetwork = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> indicesWiFiNetwork = new HashSet<TableInfo.Index>(0);
                TableInfo infoWiFiNetwork = new TableInfo("WiFiNetwork", columnsWiFiNetwork, foreignKeysWiFiNetwork, indicesWiFiNetwork);
                TableInfo existingWiFiNetwork = TableInfo.read(db, "WiFiNetwork");
                if (!infoWiFiNetwork.equals(existingWiFiNetwork)) {
                    return new RoomOpenHelper.ValidationResult(false, "WiFiNetwork(app.hush.state.WiFiNetwork).\n Expected:\n" + infoWiFiNetwork + "\n Found:\n" + existingWiFiNetwork);
                }

                HashMap<String, TableInfo.Column> columnsIncomingCall = new HashMap<String, TableInfo.Column>(2);
                // Positions 1 and 2 follow the order in PRIMARY KEY(timeEpochMs, number), so a
                // table keyed in the other order would not match.
                columnsIncomingCall.put("timeEpochMs", new TableInfo.Column("timeEpochMs", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columnsIncomingCall.put("number", new TableInfo.Column("number", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> foreignKeysIncomingCall = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> indicesIncomingCall = new HashSet<TableInfo.Index>(0);
                TableInfo infoIncomingCall = new TableInfo("IncomingCall", columnsIncomingCall, foreignKeysIncomingCall, indicesIncomingCall);
                TableInfo existingIncomingCall = TableInfo.read(db, "IncomingCall");
                if (!infoIncomingCall.equals(existingIncomingCall)) {
                    return new RoomOpenHelper.ValidationResult(false, "IncomingCall(app.hush.state.IncomingCall).\n Expected:\n" + infoIncomingCall + "\n Found:\n" + existingIncomingCall);
                }
                // Reached only when all four tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "27109a5d623c3ab7b82902da4859f63f", "27109a5d623c3ab7b82902da4859f63f");
        // config.name is the file name given to the database builder, and a null name gives an
        // in-memory database. The callback above creates, migrates and validates the file when it
        // is opened.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build();
        // The factory comes from the configuration, so the SQLite implementation is chosen where
        // the database is built, not here.
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    /**
     * There are no shadow tables and no views, so both maps are empty. The four names must match
     * the tables created above for change notifications to reach the code observing them.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Rule", "HushNotification", "WiFiNetwork", "IncomingCall");
    }

    /**
     * Deletes every row of every table in one transaction, then checkpoints the write-ahead log
     * and vacuums the file when no outer transaction is open.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allows main-thread queries.
        // The check runs before any row is touched.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes commit together. If one throws, setTransactionSuccessful is skipped
            // and endTransaction rolls back every table.
            super.beginTransaction();
            db.execSQL("DELETE FROM `Rule`");
            db.execSQL("DELETE FROM `HushNotification`");
            db.execSQL("DELETE FROM `WiFiNetwork`");
            db.execSQL("DELETE FROM `IncomingCall`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and the VACUUM sit in the finally block, so they also run after a
            // clear that was rolled back.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file. The cursor is
            // closed at once because only the side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so while a caller's outer transaction is
            // still open the file is left unshrunk.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The DAO converts its columns with the static methods of Converters, so it needs no
     * converter instances.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        typeConvertersMap.put(HushDao.class, Collections.<Class<?>>emptyList());
        return typeConvertersMap;
    }

    /**
     * Empty set, because no auto-migration specs are declared and so none has to be supplied.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    /**
     * Returns a new empty list, because this database defines no automatic migrations.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    /**
     * Double-checked creation. Once the DAO exists, the unlocked read returns it. The second null
     * check under the lock makes two threads racing on the first call build only one RuleDaoImpl.
     */
    @Override
    public HushDao hushDao() {
        if (this._hushDao != null) {
            return this._hushDao;
        }
        synchronized (this) {
            if (this._hushDao == null) {
                this._hushDao = new RuleDaoImpl(this);
            }
            return this._hushDao;
        }
    }
}
