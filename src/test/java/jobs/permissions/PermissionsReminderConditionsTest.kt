/*
 * Runs PermissionsWorker.doWork directly after storing one rule and, in some tests, buying a
 * yearly licence through TestPurchases. In each test only one condition keeps the reminder from
 * being posted: the rule is disabled, every permission is granted, or nothing is bought. Purchases
 * go through PurchasesTestHook, which is reset after each test so the unpaid case starts without a
 * purchase.
 */
package jobs.permissions

import jobs.license.TestPurchases
import android.Manifest
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Context
import android.os.PowerManager
import com.notification.hush.blocking_service.NotificationBlockingService
import com.notification.hush.workers.PermissionsWorker
import com.revenuecat.purchases.PurchasesTestHook
import jobs.background.Background
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.HostRunner

/**
 * The permissions reminder's conditions (jobs.background.PermissionsWorkerJobTest covers the post): no enabled rule, every permission granted, or
 * an unpaid licence each leave the daily permissions reminder (notification 638) unposted.
 */
@RunWith(HostRunner::class)
class PermissionsReminderConditionsTest {

    /**
     * TestPurchases.purchase sets the hook, so without this reset the unpaid test could inherit a
     * licence.
     */
    @After
    fun end() {
        PurchasesTestHook.reset()
    }

    /**
     * A getter, so each use fetches the manager again from the current application.
     */
    private val notifications get() = Background.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun runReminder(enabledRule: Boolean) {
        // The enabledRule flag decides whether the single stored rule is enabled; its start date
        // is fixed.
        runBlocking { Background.dao.insertRule(Background.rule("Work", enabledRule, "2024-01-01T09:00:00Z")) }
        val result = runBlocking { Background.worker(PermissionsWorker::class.java).doWork() }
        // Requiring success means an empty notification slot comes from the reminder's conditions
        // and not from a failed worker.
        assertEquals(androidx.work.ListenableWorker.Result.success(), result)
    }

    @Test
    fun everyPermissionGrantedPostsNothing() {
        // A paid, renewing 30-day licence, so permissions are the only missing condition.
        TestPurchases.purchase(30, renews = true)
        val app = Background.app
        // Grants listener access, notifications, the four runtime permissions, battery
        // optimisation exemption and the call screening role, so no permission is left missing.
        shadowOf(notifications).setNotificationListenerAccessGranted(ComponentName(app, NotificationBlockingService::class.java), true)
        shadowOf(notifications).setNotificationsEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        runReminder(enabledRule = true)
        assertNull(shadowOf(notifications).getNotification(638))
    }

    @Test
    fun noEnabledRulePostsNothing() {
        // The user has paid and no permissions are granted, yet a disabled rule alone keeps the
        // reminder away.
        TestPurchases.purchase(30, renews = true)
        runReminder(enabledRule = false)
        assertNull(shadowOf(notifications).getNotification(638))
    }

    @Test
    fun unpaidLicencePostsNothing() {
        // Nothing is bought here, so the licence is unpaid while the rule is enabled and
        // permissions are missing.
        runReminder(enabledRule = true)
        assertNull(shadowOf(notifications).getNotification(638))
    }
}
