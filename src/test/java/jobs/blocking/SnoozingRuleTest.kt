package jobs.blocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/**
 * In its own process: with a licensed user and an enabled rule that names the app, a notification the listener sees is taken off the
 * shade (cancelled, or snoozed when the rule says so) and its history row names the rule.
 */
@RunWith(HostRunner::class)
class SnoozingRuleTest : ChatListenerTest() {
    /** A rule that snoozes leaves the notification to come back later, and the history keeps how long. */
    @Test
    fun snoozingRuleRecordsTheSnoozeDuration() {
        post(mapOf("snooze_notifications" to "true"), licensed = true)

        assertTrue(Host.waitFor(30_000) { history().any { (it.snoozeDuration ?: 0L) > 0L } })
        assertEquals("Evening", history().single().blockingRuleName)
        assertEquals(1, service.activeNotifications.count { it.key == sbn.key })
    }
}
