/*
 * Runs LicenseWorker through the app's worker factory and checks the notification it posts under
 * id 765. With no purchase, the title and text are the expired-licence strings. After a purchase
 * of 3 that does not renew, and with network and GNSS time unavailable, the text is the
 * will-expire string formatted with 3. After each test the purchase state is reset.
 */
package jobs.background

import jobs.license.TestPurchases
import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import com.notification.hush.R
import com.notification.hush.workers.LicenseWorker
import com.revenuecat.purchases.PurchasesTestHook
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import start.HostRunner

/** With billing unpaid and no earlier purchase, the licence worker posts the "licence expired" notification. */
@RunWith(HostRunner::class)
class LicenseWorkerJobTest {

    @Test
    fun unpaidUserGetsExpiredLicenceNotification() {
        val app = Background.app
        // doWork runs directly inside runBlocking, with no WorkManager scheduling.
        val result = runBlocking { Background.worker(LicenseWorker::class.java).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        // getNotification gives null when nothing was posted under that id, which assertNotNull
        // catches.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(765)
        assertNotNull(posted)
        assertEquals(app.getString(R.string.L_update_your_license), shadowOf(posted).contentTitle)
        assertEquals(app.getString(R.string.L_your_licence_has_expired), shadowOf(posted).contentText)
    }

    @After
    fun unpaid() = PurchasesTestHook.reset()

    @Test
    fun subscriptionEndingWithoutRenewalGetsDaysLeftNotification() {
        val app = Background.app
        // The expected text below is formatted with 3, the same number passed here.
        TestPurchases.purchase(3, renews = false)
        // A phone without network or satellite time: the licence dates go by the device clock.
        ShadowSystemClock.setNetworkTimeAvailable(false)
        ShadowSystemClock.setGnssTimeAvailable(false)

        val result = runBlocking { Background.worker(LicenseWorker::class.java).doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(765)
        assertEquals(app.getString(R.string.L_your_license_will_expire), shadowOf(posted).contentTitle)
        // 3L is formatted into the days-left string and matches the purchase's 3.
        assertEquals(app.getString(R.string.L_will_expire_in_days_ago, 3L), shadowOf(posted).contentText)
    }
}
