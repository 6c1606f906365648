/*
 * Builds a version 57 database by hand with raw SQL, then opens it through Room with only
 * Migration57To58.MIGRATION registered, so the migration runs when Room first opens the file. The
 * test checks that the stored rule gets the new hasBlockingTimeFrame column set to 1, both with a
 * raw query and through the DAO. The raw tables must be exactly those the migration expects,
 * because Room checks the migrated schema against its version 58 definition and fails the open on
 * any difference.
 */
package app.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.notification.hush.storage.room.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Migration57To58Test {

    @Test
    fun migrationAddsHasBlockingTimeFrameOnForStoredRules() {
        val context = RuntimeEnvironment.getApplication()
        val name = "migration-57.db"
        // Opens the file at the path Room will later use for this name, creating the parent
        // directory first so the file can be created there.
        val old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name).also { it.parentFile?.mkdirs() }, null)
        // Rule table in its pre-migration shape, which has no hasBlockingTimeFrame column.
        old.execSQL("CREATE TABLE IF NOT EXISTS `Rule` (`type` TEXT NOT NULL, `name` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `dateAdded` TEXT NOT NULL, `timeFrame` TEXT NOT NULL, `wifiNetwork` TEXT, `blockingOptions` TEXT NOT NULL, `appsWithUser` TEXT NOT NULL, `advancedAppBlocking` TEXT, `phoneBlockPolicy` TEXT NOT NULL, `blockOnDates` TEXT, `smsBlockingMode` TEXT NOT NULL, `weeklyBlockingMode` TEXT NOT NULL, `hasBlackList` INTEGER NOT NULL, `allowRepeatedCallers` INTEGER NOT NULL, `sendSMS` INTEGER NOT NULL, `smsText` TEXT, `timerEndEpochMs` INTEGER, `repeatedCallersMinutesTimeSpan` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The remaining tables are created so the full schema exists when Room validates the
        // database after migrating.
        old.execSQL("CREATE TABLE IF NOT EXISTS `HushNotification` (`id` TEXT NOT NULL, `statusBarNotificationKey` TEXT NOT NULL, `notificationId` INTEGER NOT NULL, `groupKey` TEXT NOT NULL, `appPackageName` TEXT NOT NULL, `userId` INTEGER NOT NULL, `appName` TEXT NOT NULL, `subTextAppName` TEXT NOT NULL, `title` TEXT NOT NULL, `bodyText` TEXT NOT NULL, `template` TEXT, `personName` TEXT, `personUri` TEXT, `groupAlertBehavior` INTEGER, `icon` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `bigPicture` BLOB, `channelId` TEXT NOT NULL, `date` TEXT NOT NULL, `postTime` INTEGER NOT NULL, `timeOutMs` INTEGER NOT NULL, `progress` INTEGER, `progressMax` INTEGER, `progressIndeterminate` INTEGER, `category` TEXT, `blockedByHush` INTEGER NOT NULL, `snoozeDuration` INTEGER, `enteredIntoDbTimeStamp` INTEGER NOT NULL, `blockingRuleName` TEXT, `blockingRuleId` INTEGER, `autoSmsText` TEXT, PRIMARY KEY(`id`))")
        old.execSQL("CREATE TABLE IF NOT EXISTS `WiFiNetwork` (`SSID` TEXT NOT NULL, PRIMARY KEY(`SSID`))")
        old.execSQL("CREATE TABLE IF NOT EXISTS `IncomingCall` (`timeEpochMs` INTEGER NOT NULL, `number` TEXT NOT NULL, PRIMARY KEY(`timeEpochMs`, `number`))")
        // One rule with id 7 whose timeFrame holds an empty list. The test still expects the
        // migration to set the new column to 1 for this row.
        old.execSQL(
            "INSERT INTO `Rule` (`type`,`name`,`isEnabled`,`dateAdded`,`timeFrame`,`wifiNetwork`,`blockingOptions`,`appsWithUser`,`advancedAppBlocking`,`phoneBlockPolicy`,`blockOnDates`,`smsBlockingMode`,`weeklyBlockingMode`,`hasBlackList`,`allowRepeatedCallers`,`sendSMS`,`smsText`,`timerEndEpochMs`,`repeatedCallersMinutesTimeSpan`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
            arrayOf<Any?>("TIME_BASED", "Evenings", 1, "2024-05-01T18:00:00+02:00[Europe/Berlin]", "[]", null, "{}", "[]", null,
                "{\"type\":\"com.notification.hush.models.PhoneBlockPolicy.None\",\"simCards\":[]}", null, "BOTH_SIMS", "ALL_WEEKS", 0, 0, 0, null, null, 60, 7)
        )
        // With the user version set to 57, Room sees an upgrade from 57 to 58 and runs the
        // registered migration instead of needing a path from version 0.
        old.version = 57
        // Closed before Room opens the same file, so the two connections do not overlap.
        old.close()

        // Only the 57 to 58 step is registered, so Room fails to open if the file needs any other
        // step.
        val db = Room.databaseBuilder(context, AppDatabase::class.java, name)
            .addMigrations(Migration57To58.MIGRATION)
            .allowMainThreadQueries()
            .build()
        try {
            // Getting the writable database is what opens the file and runs the migration. The
            // query then reads the new column for row 7.
            db.openHelper.writableDatabase.query("SELECT hasBlockingTimeFrame FROM Rule WHERE id = 7").use { cursor ->
                assertTrue(cursor.moveToFirst())
                assertEquals(1, cursor.getInt(0))
            }
            // Shows the open moved the file's user version from 57 to 58.
            assertEquals(58, db.openHelper.writableDatabase.version)
            // Reading through the DAO shows the migrated row still maps into the Rule model with
            // its name kept.
            val rule = runBlocking { db.hushDao().getRuleById(7L) }!!
            assertEquals("Evenings", rule.name)
            assertTrue(rule.hasBlockingTimeFrame)
        } finally {
            // Closed in finally so a failed assertion does not leave the file open.
            db.close()
        }
    }
}
