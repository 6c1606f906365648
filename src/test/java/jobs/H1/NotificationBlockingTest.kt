package jobs.H1

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import app.flow.SettingsStore
import app.flow.persistIsLicensedUser
import com.notification.hush.blocking_service.NotificationBlockingService
import com.notification.hush.models.AppWithUser
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner

/**
 * J07: with a licensed user and an enabled rule that names the app, a notification the listener sees is taken off the
 * shade and its history row names the rule.
 */
@RunWith(HostRunner::class)
class NotificationBlockingTest : ProcessTest() {

    @Test
    fun notificationOfRuleAppIsCancelledAndRecordedWithTheRule() {
        val app = Host.app
        runBlocking { (Host.component.encryptedPrefsProvider.get() as SettingsStore).persistIsLicensedUser(true) }
        val notification = Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.ic_dialog_email)
            .setWhen(System.currentTimeMillis()).setContentTitle("Anna").setContentText("Are you there?").build()
        val sbn = StatusBarNotification("com.example.chat", "com.example.chat", 7, null, 10001, 0, notification,
            Process.myUserHandle(), null, System.currentTimeMillis())
        Host.insert(Host.rule("Evening", apps = listOf(AppWithUser(sbn.userId, "com.example.chat", "Chat")),
            options = mapOf("snooze_notifications" to "false")))

        val service = Robolectric.buildService(NotificationBlockingService::class.java).create().get()
        service.onListenerConnected()
        assertTrue(Host.waitFor { service.snoozedNotifications.isNotEmpty() })

        shadowOf(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn, service.currentRanking)

        val day = ZonedDateTime.now()
        assertTrue(Host.waitFor {
            runBlocking { Host.dao.getNotificationsBetween(day.minusDays(1), day.plusDays(1)) }
                .any { it.blockingRuleName == "Evening" }
        })
        assertTrue(Host.waitFor { service.activeNotifications.none { it.key == sbn.key } })
        assertEquals(1, runBlocking { Host.dao.getNotificationsBetween(day.minusDays(1), day.plusDays(1)) }.size)
    }
}
