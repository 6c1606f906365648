/*
 * Buys a renewing licence, lets LicenseWorker store it and grants Do Not Disturb policy access
 * through the NotificationManager shadow before the Rules screen starts. The test waits for the
 * fragment's paid flag and then checks that the overlay's content is not shown.
 */
package jobs.rules

import android.app.NotificationManager
import android.view.View
import com.notification.hush.R
import com.notification.hush.workers.LicenseWorker
import com.revenuecat.purchases.PurchasesTestHook
import jobs.background.Background
import jobs.license.TestPurchases
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostRunner

/** A paying user with Do Not Disturb access granted sees the Rules screen without the DND overlay. */
@RunWith(HostRunner::class)
class DndOverlayTest {

    @After
    fun unpaid() = PurchasesTestHook.reset()

    @Test
    fun noDndOverlayWhileAccessIsGranted() {
        TestPurchases.purchase(30, renews = true)
        // The worker stores the licence before the screen starts, so the paid flag can turn true.
        runBlocking { Background.worker(LicenseWorker::class.java).doWork() }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)

        val activity = RulesScreen.start()
        val fragment = RulesScreen.rulesFragment(activity)
        RulesScreen.waitFor("the paid flag") { fragment.espManager.flagState.value == true }
        RulesScreen.idle(1000)
        // isShown is false if the view or any ancestor is not visible, so a hidden overlay passes
        // as well as hidden content.
        assertFalse(activity.findViewById<View>(R.id.overlay)!!.findViewById<View>(R.id.content)!!.isShown)
    }
}
