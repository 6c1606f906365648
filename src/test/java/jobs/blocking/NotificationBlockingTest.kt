package jobs.blocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/**
 * With a licensed user and an enabled rule that names the app, a notification the listener sees is taken off the
 * shade (cancelled, or snoozed when the rule says so) and its history row names the rule.
 */
@RunWith(HostRunner::class)
class NotificationBlockingTest : ChatListenerTest() {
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
