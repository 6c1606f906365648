package jobs.H1

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import app.flow.SettingsStore
import app.flow.persistIsLicensedUser
import app.hush.state.HushNotification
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

/**
 * J07, in its own process: with a licensed user and an enabled rule that names the app, a notification the listener sees is taken off the
 * shade (cancelled, or snoozed when the rule says so) and its history row names the rule.
 */
@RunWith(HostRunner::class)
class SnoozingRuleTest : ProcessTest() {
    private lateinit var service: NotificationBlockingService
    private lateinit var sbn: StatusBarNotification

    /** Connects the listener with one rule for the chat app, then posts a chat message. */
    private fun post(options: Map<String, String>, licensed: Boolean) {
        val app = Host.app
        if (licensed) runBlocking { (Host.component.encryptedPrefsProvider.get() as SettingsStore).persistIsLicensedUser(true) }
        val notification = Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.ic_dialog_email)
            .setWhen(System.currentTimeMillis()).setContentTitle("Anna").setContentText("Are you there?").build()
        sbn = StatusBarNotification("com.example.chat", "com.example.chat", 7, null, 10001, 0, notification,
            Process.myUserHandle(), null, System.currentTimeMillis())
        Host.insert(Host.rule("Evening", apps = listOf(AppWithUser(sbn.userId, "com.example.chat", "Chat")), options = options))

        service = Robolectric.buildService(NotificationBlockingService::class.java).create().get()
        service.onListenerConnected()
        assertTrue(Host.waitFor { service.snoozedNotifications.isNotEmpty() })
        shadowOf(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn, service.currentRanking)
    }

    private fun history(): List<HushNotification> {
        val now = ZonedDateTime.now()
        return runBlocking { Host.dao.getNotificationsBetween(now.minusDays(1), now.plusDays(1)) }
    }

    /** A rule that snoozes leaves the notification to come back later, and the history keeps how long. */
    @Test
    fun snoozingRuleRecordsTheSnoozeDuration() {
        post(mapOf("snooze_notifications" to "true"), licensed = true)

        assertTrue(Host.waitFor(30_000) { history().any { (it.snoozeDuration ?: 0L) > 0L } })
        assertEquals("Evening", history().single().blockingRuleName)
        assertEquals(1, service.activeNotifications.count { it.key == sbn.key })
    }
}
