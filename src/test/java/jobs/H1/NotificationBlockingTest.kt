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
 * J07: with a licensed user and an enabled rule that names the app, a notification the listener sees is taken off the
 * shade (cancelled, or snoozed when the rule says so) and its history row names the rule.
 */
@RunWith(HostRunner::class)
class NotificationBlockingTest : ProcessTest() {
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

    @Test
    fun notificationOfRuleAppIsCancelledAndRecordedWithTheRule() {
        post(mapOf("snooze_notifications" to "false"), licensed = true)

        assertTrue(Host.waitFor { history().any { it.blockingRuleName == "Evening" } })
        assertTrue(Host.waitFor { service.activeNotifications.none { it.key == sbn.key } })
        assertEquals(1, history().size)
        assertNull(history().single().snoozeDuration)
    }

    /** Without a licence the notification is only recorded; no rule is applied to it. */
    @Test
    fun withoutLicenceNothingIsBlocked() {
        post(mapOf("snooze_notifications" to "false"), licensed = false)

        assertTrue(Host.waitFor { history().size == 1 })
        Host.waitFor(1000) { false }
        assertEquals(1, service.activeNotifications.count { it.key == sbn.key })
        assertNull(history().single().blockingRuleName)
    }
}
