package jobs.H2

import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import com.notification.hush.R
import com.notification.hush.workers.LicenseWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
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
}
