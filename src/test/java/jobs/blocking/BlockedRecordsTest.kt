/*
 * Each test builds a notification the way another app would post it. block() then installs a
 * licensed user's rule "Evening" for that package, connects NotificationBlockingService and
 * delivers the notification to it, and awaitRecord waits for the record the service posts on its
 * own channel. The call and the inbox chat carry full-screen intents and are expected on
 * HUSH_NOTI_BLOCKING. An SMS from the default SMS package is expected on HUSH_SMS_BLOCKING. Each
 * record's text must contain the sender's content and "Evening".
 */
package jobs.blocking

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Process
import android.provider.Telephony
import android.service.notification.StatusBarNotification
import com.notification.hush.blocking_service.NotificationBlockingService
import com.notification.hush.models.AppWithUser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephony
import start.HostRunner

/**
 * A notification that a rule blocks and that the app re-posts as a record: a messaging app's call (a full-screen
 * notification) and a message of the default SMS app. Each record names the sender's text and the rule.
 */
@RunWith(HostRunner::class)
class BlockedRecordsTest {
    @Test
    fun blockedFullScreenCallLeavesItsRecord() {
        // Category CALL and a high-priority full-screen intent make this look like a messaging
        // app's incoming call.
        val call = Notification.Builder(Host.app, "calls").setSmallIcon(android.R.drawable.sym_call_incoming)
            .setCategory(Notification.CATEGORY_CALL).setContentTitle("Anna").setContentText("Incoming voice call")
            .setFullScreenIntent(PendingIntent.getActivity(Host.app, 0, Intent("call"), PendingIntent.FLAG_IMMUTABLE), true)
            .build()
        block("com.example.chat", call)

        val record = awaitRecord("HUSH_NOTI_BLOCKING")
        assertTrue(record.extras.getString(Notification.EXTRA_TITLE)!!.contains("blocked"))
        // The text must name both the caller, "Anna", and the rule, "Evening".
        assertTrue(record.extras.getCharSequence(Notification.EXTRA_TEXT).toString().let { it.contains("Anna") && it.contains("Evening") })
    }

    /** An inbox-style chat notification is recorded with its latest line, not with its "n new messages" summary. */
    @Test
    fun blockedInboxNotificationKeepsItsLastLine() {
        // The expected text joins the title with the last line, "Friends: Ann: see you", and not
        // the "2 new messages" content text.
        val inbox = Notification.InboxStyle().addLine("Ben: hi").addLine("Ann: see you")
        val chat = Notification.Builder(Host.app, "chat").setSmallIcon(android.R.drawable.sym_action_chat)
            .setContentTitle("Friends").setContentText("2 new messages").setStyle(inbox)
            .setFullScreenIntent(PendingIntent.getActivity(Host.app, 0, Intent("chat"), PendingIntent.FLAG_IMMUTABLE), true)
            .build()
        block("com.example.chat", chat)

        val record = awaitRecord("HUSH_NOTI_BLOCKING")
        val text = record.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        assertTrue(text, text.contains("Friends: Ann: see you") && text.contains("Evening"))
    }

    @Test
    fun blockedSmsLeavesItsRecord() {
        // The assert checks that the default SMS package took effect before the notification is
        // blocked.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms")
        assertTrue(Telephony.Sms.getDefaultSmsPackage(Host.app) == "com.example.sms")
        val sms = Notification.Builder(Host.app, "sms").setSmallIcon(android.R.drawable.sym_action_chat)
            .setContentTitle("Ben").setContentText("See you at six").build()
        block("com.example.sms", sms)

        val record = awaitRecord("HUSH_SMS_BLOCKING")
        assertTrue(record.extras.getCharSequence(Notification.EXTRA_TEXT).toString().let { it.contains("See you at six") && it.contains("Evening") })
    }

    /** A licensed user's rule "Evening" names the app; the connected listener then sees the app's notification. */
    private fun block(pkg: String, notification: Notification) {
        Host.licensed()
        // Uses notification id 7, uid 10001 and the current user handle. The rule's AppWithUser
        // takes sbn.userId, so the user matches.
        val sbn = StatusBarNotification(pkg, pkg, 7, null, 10001, 0, notification, Process.myUserHandle(), null, System.currentTimeMillis())
        // The rule names only this package, with the option snooze_notifications set to "false".
        Host.insert(Host.rule("Evening", apps = listOf(AppWithUser(sbn.userId, pkg, "App")), options = mapOf("snooze_notifications" to "false")))
        val service = Robolectric.buildService(NotificationBlockingService::class.java).create().get()
        // Called by hand, as the system would call it once the listener is bound.
        service.onListenerConnected()
        // Waits for the service to fill snoozedNotifications after connecting, before anything is
        // posted.
        assertTrue(Host.waitFor { service.snoozedNotifications.isNotEmpty() })
        // The notification is added to the shadow's active list before onNotificationPosted
        // delivers it with the current ranking.
        shadowOf(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn, service.currentRanking)
    }

    private fun awaitRecord(channel: String): Notification {
        val manager = shadowOf(Host.app.getSystemService(NotificationManager::class.java))
        // Group summaries are skipped, so only an individual notification on the channel counts as
        // the record.
        fun record() = manager.allNotifications.firstOrNull { it.channelId == channel && it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        // Waits up to 30,000 ms, longer than the default wait.
        assertTrue("record on $channel", Host.waitFor(30_000) { record() != null })
        return record()!!
    }
}
