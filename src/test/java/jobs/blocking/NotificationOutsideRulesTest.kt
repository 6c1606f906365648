/*
 * Checks that a licensed user's listener records a notification from a package no stored rule
 * names, and leaves it active. The rule names the chat package while the notification comes from
 * the mail package. Once the listener has connected, the notification is added and delivered. The
 * test then waits for the single history row, idles one more second, and checks that the
 * notification is still active and that the row names no rule.
 */
package jobs.blocking

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import com.notification.hush.blocking_service.NotificationBlockingService
import com.notification.hush.models.AppWithUser
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner

/** A licensed user's notification from an app that no rule names is only recorded, never taken off the shade. */
@RunWith(HostRunner::class)
class NotificationOutsideRulesTest {

    @Test
    fun notificationOfAnAppNoRuleNamesIsLeftAlone() {
        val app = Host.app
        Host.licensed()
        val notification = Notification.Builder(app, "mail").setSmallIcon(android.R.drawable.ic_dialog_email)
            .setWhen(System.currentTimeMillis()).setContentTitle("Invoice").setContentText("Your invoice").build()
        val sbn = StatusBarNotification("com.example.mail", "com.example.mail", 9, null, 10002, 0, notification,
            Process.myUserHandle(), null, System.currentTimeMillis())
        Host.insert(Host.rule("Evening", apps = listOf(AppWithUser(sbn.userId, "com.example.chat", "Chat"))))

        val service = Robolectric.buildService(NotificationBlockingService::class.java).create().get()
        service.onListenerConnected()
        // Posting only after the snoozed list is non-empty gives the listener time to load the
        // rule first.
        assertTrue(Host.waitFor { service.snoozedNotifications.isNotEmpty() })
        shadowOf(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn, service.currentRanking)

        val now = ZonedDateTime.now()
        val history = { runBlocking { Host.dao.getNotificationsBetween(now.minusDays(1), now.plusDays(1)) } }
        assertTrue(Host.waitFor { history().size == 1 })
        // A condition that never holds just idles for one second, so a late cancel would have time
        // to show up before the check.
        Host.waitFor(1000) { false }
        assertEquals(1, service.activeNotifications.count { it.key == sbn.key })
        assertNull(history().single().blockingRuleName)
    }
}
