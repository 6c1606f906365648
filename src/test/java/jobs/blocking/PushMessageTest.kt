/*
 * Feeds data messages straight to the cloud messaging service's onMessageReceived and inspects the
 * notification it posts under id 485 through the notification manager's shadow. The first case
 * sends the deep-link type with a destination and follows the content intent to its saved activity
 * intent. The second case checks that a message with no type, and a website-type message with no
 * address, each still produce a notification.
 */
package jobs.blocking

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.notification.hush.firebase.FirebaseCloudMessageService
import com.notification.hush.global.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner

/** A deep-link push message becomes a notification whose tap opens the main screen at the given destination. */
@RunWith(HostRunner::class)
class PushMessageTest {

    @Test
    fun deeplinkMessagePostsNotificationOpeningNavigationActivity() {
        val service = Robolectric.buildService(FirebaseCloudMessageService::class.java).create().get()
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("KEY_CLOUD_MESSAGE_TYPE", "CLOUD_ACTION_DEEPLINK")
            .addData("KEY_CLOUD_MESSAGE_EXTRA", "notificationsFragment")
            .build()

        service.onMessageReceived(message)

        val manager = Host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getNotification returns null when nothing was posted under this id, and the next line
        // would then fail on contentIntent.
        val posted = shadowOf(manager).getNotification(485)
        val tap = shadowOf(posted.contentIntent)
        assertTrue(tap.isActivity)
        val opened = tap.savedIntent
        assertEquals(NavigationActivity::class.java.name, opened.component!!.className)
        // The destination must arrive unchanged from the KEY_CLOUD_MESSAGE_EXTRA value sent above.
        assertEquals("notificationsFragment", opened.getStringExtra("INTENT_KEY_NAV_FIRST_DESTINATION"))
    }

    @Test
    fun messageWithoutTypeOrWebsiteAddressStillPostsNotification() {
        val service = Robolectric.buildService(FirebaseCloudMessageService::class.java).create().get()
        val manager = Host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val withoutType = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("KEY_CLOUD_MESSAGE_EXTRA", "notificationsFragment")
            .build()
        val websiteWithoutAddress = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("KEY_CLOUD_MESSAGE_TYPE", "CLOUD_ACTION_OPEN_WEBSITE")
            .build()

        for (message in listOf(withoutType, websiteWithoutAddress)) {
            // Cancelling first makes each pass of the loop prove its own post, not one left over
            // from the previous message.
            manager.cancel(485)
            service.onMessageReceived(message)
            // The message's data map is the failure text, so it shows which of the two inputs
            // posted nothing.
            assertNotNull(message.data.toString(), shadowOf(manager).getNotification(485))
        }
    }
}
