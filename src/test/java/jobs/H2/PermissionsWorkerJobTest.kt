package jobs.H2

import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import com.notification.hush.R
import com.notification.hush.workers.PermissionsWorker
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchasesTestHook
import com.revenuecat.purchases.Store
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.HostRunner

/** J14: for a paying user, an enabled rule while a needed permission is missing makes the permissions worker post notification 638. */
@RunWith(HostRunner::class)
class PermissionsWorkerJobTest {

    @After
    fun unpaid() = PurchasesTestHook.reset()

    @Test
    fun enabledRuleWithMissingPermissionPostsReminder() {
        val app = H2Support.app
        val yearly = EntitlementInfo(
            "hush_license", true, true, PeriodType.NORMAL,
            Date(System.currentTimeMillis() + 30L * 86_400_000L), Store.PLAY_STORE, "hush_yearly",
        )
        PurchasesTestHook.purchasedCustomerInfo = CustomerInfo(
            EntitlementInfos(mapOf("hush_license" to yearly)), setOf("hush_yearly"), setOf("hush_yearly"),
            Date(), "user", JSONObject(),
        )
        runBlocking { H2Support.dao.insertRule(H2Support.rule("Work", true, "2024-01-01T09:00:00Z")) }

        val result = runBlocking { H2Support.worker(PermissionsWorker::class.java).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(638)
        assertNotNull(posted)
        assertEquals(app.getString(R.string.enter_permissions_to_check), shadowOf(posted).contentTitle)
    }
}
