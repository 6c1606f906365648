package jobs.H2

import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import com.notification.hush.R
import com.notification.hush.workers.LicenseWorker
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
import org.robolectric.shadows.ShadowSystemClock
import start.HostRunner

/** J13: with billing unpaid and no earlier purchase, the licence worker posts the "licence expired" notification. */
@RunWith(HostRunner::class)
class LicenseWorkerJobTest {

    @Test
    fun unpaidUserGetsExpiredLicenceNotification() {
        val app = H2Support.app
        val result = runBlocking { H2Support.worker(LicenseWorker::class.java).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(765)
        assertNotNull(posted)
        assertEquals(app.getString(R.string.L_update_your_license), shadowOf(posted).contentTitle)
        assertEquals(app.getString(R.string.L_your_licence_has_expired), shadowOf(posted).contentText)
    }

    @After
    fun unpaid() = PurchasesTestHook.reset()

    @Test
    fun subscriptionEndingWithoutRenewalGetsDaysLeftNotification() {
        val app = H2Support.app
        val ending = EntitlementInfo(
            "hush_license", true, false, PeriodType.NORMAL,
            Date(System.currentTimeMillis() + 3L * 86_400_000L), Store.PLAY_STORE, "hush_yearly",
        )
        PurchasesTestHook.purchasedCustomerInfo = CustomerInfo(
            EntitlementInfos(mapOf("hush_license" to ending)), setOf("hush_yearly"), setOf("hush_yearly"),
            Date(), "user", JSONObject(),
        )
        // A phone without network or satellite time: the licence dates go by the device clock.
        ShadowSystemClock.setNetworkTimeAvailable(false)
        ShadowSystemClock.setGnssTimeAvailable(false)

        val result = runBlocking { H2Support.worker(LicenseWorker::class.java).doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(765)
        assertEquals(app.getString(R.string.L_your_license_will_expire), shadowOf(posted).contentTitle)
        assertEquals(app.getString(R.string.L_will_expire_in_days_ago, 3L), shadowOf(posted).contentText)
    }
}
