/*
 * Makes the user a paying subscriber with a renewing purchase of 30 and inserts one enabled rule,
 * "Work". It grants no permissions, runs PermissionsWorker directly, and expects notification 638
 * titled with enter_permissions_to_check. The purchase state is reset after the test.
 */
package jobs.background

import jobs.license.TestPurchases
import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import com.notification.hush.R
import com.notification.hush.workers.PermissionsWorker
import com.revenuecat.purchases.PurchasesTestHook
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.HostRunner

/** For a paying user, an enabled rule while a needed permission is missing makes the permissions worker post notification 638. */
@RunWith(HostRunner::class)
class PermissionsWorkerJobTest {

    @After
    fun unpaid() = PurchasesTestHook.reset()

    @Test
    fun enabledRuleWithMissingPermissionPostsReminder() {
        val app = Background.app
        TestPurchases.purchase(30, renews = true)
        // The rule is enabled (true); per the class comment, the reminder needs an enabled rule.
        runBlocking { Background.dao.insertRule(Background.rule("Work", true, "2024-01-01T09:00:00Z")) }

        val result = runBlocking { Background.worker(PermissionsWorker::class.java).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        // getNotification gives null when nothing was posted under 638.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(638)
        assertNotNull(posted)
        assertEquals(app.getString(R.string.enter_permissions_to_check), shadowOf(posted).contentTitle)
    }
}
