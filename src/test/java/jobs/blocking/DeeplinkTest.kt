/*
 * Checks the activity that a blocked notification's tap launches. In the first case the tap intent
 * is built from a status-bar notification and a sender number, its saved intent starts the
 * activity under Robolectric, and the test reads the next activity it started and whether it is
 * finishing. In the second case the intent is built by hand with only the package and user extras,
 * for a package that has no launcher activity.
 */
package jobs.blocking

import android.app.Notification
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import app.blocking.HushUtils
import com.notification.hush.blocking_service.DeeplinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner

/** The deep link of a blocked notification opens the conversation in the app it came from, then closes. */
@RunWith(HostRunner::class)
class DeeplinkTest {

    @Test
    fun deeplinkOpensTheSendersConversationInTheOriginApp() {
        val app = Host.app
        val notification = Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.ic_dialog_email).build()
        val sbn = StatusBarNotification(
            "com.example.chat", "com.example.chat", 7, null, 10001, 0, notification,
            Process.myUserHandle(), null, System.currentTimeMillis(),
        )
        // The number passed here must come back as the smsto: data of the started intent, and the
        // notification's package must become that intent's target package.
        val tap = HushUtils.createDeeplinkIntent(app, sbn, "+491701234567")

        // setup() runs the create, start and resume steps, so anything the activity launches on
        // creation is already recorded on its shadow.
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, shadowOf(tap).savedIntent).setup().get()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, opened.action)
        assertEquals("smsto:+491701234567", opened.dataString)
        assertEquals("com.example.chat", opened.`package`)
        assertTrue(activity.isFinishing)
    }

    /** Without a number and with no launcher activity for the app, the deep link only closes. */
    @Test
    fun appWithoutLauncherActivityClosesTheDeeplink() {
        // These literal keys must match the extras the activity reads.
        val intent = Intent(Host.app, DeeplinkActivity::class.java)
            .putExtra("KEY_PACKAGE_NAME", "com.example.gone").putExtra("KEY_USER_ID", 0)

        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, intent).setup().get()

        // Null means the activity started nothing before finishing.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
