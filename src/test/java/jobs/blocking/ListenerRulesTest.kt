/*
 * Drives the blocking listener service end to end under Robolectric, with a licensed user, rules
 * stored in the real database, and a shadow that logs snooze requests. connect stores the rules,
 * starts the service and waits until its snoozed list holds one entry per rule. post then adds a
 * messaging-style notification to the active list and hands it to onNotificationPosted. The
 * assertions read the shadow's snooze log, the notifications the app posted itself (marked by an
 * action extra), the broadcasts sent, or history rows in the database. connect must run before
 * post, because post uses the service field.
 */
package jobs.blocking

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.content.Context
import android.content.Intent
import android.os.Process
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.blocking.ContactsRepository
import app.hush.state.ContactsFilter
import com.notification.hush.blocking_service.DeeplinkActivity
import com.notification.hush.blocking_service.NotificationBlockingService
import com.notification.hush.models.AdvancedAppBlocking
import com.notification.hush.models.AppWithUser
import com.notification.hush.models.NotificationContact
import com.notification.hush.models.Rule
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import jobs.wizard.DeviceContacts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService
import start.HostRunner

/** The listener with several rules, call-style notifications and per-contact rules, from its connection on. */
@RunWith(HostRunner::class)
@Config(shadows = [ListenerRulesTest.SystemSnoozes::class])
class ListenerRulesTest {

    /** The system's side of snoozing: each snooze the listener asks for, and the notifications now snoozed. */
    @Implements(NotificationListenerService::class)
    class SystemSnoozes : ShadowNotificationListenerService() {
        /**
         * Robolectric fills this with the service the shadow belongs to, so the shadow can look up
         * that listener's active notifications by key.
         */
        @field:RealObject lateinit var listener: NotificationListenerService
        /**
         * Each snooze call in order, as key and duration; a concurrent list lets the test read it
         * while other threads may still append.
         */
        val requests = CopyOnWriteArrayList<Pair<String, Long>>()
        /**
         * Keyed by notification key, so a key snoozed twice keeps one entry. A key that is not
         * among the active notifications is logged in requests but never added here.
         */
        private val snoozed = ConcurrentHashMap<String, StatusBarNotification>()

        /**
         * Replaces the platform call, so no system service is involved: the call only logs the
         * request and moves a matching active notification into the snoozed map.
         */
        @Implementation
        protected fun snoozeNotification(key: String, durationMs: Long) {
            requests += key to durationMs
            listener.activeNotifications.firstOrNull { it.key == key }?.let { snoozed[key] = it }
        }

        /**
         * Returns only what snoozeNotification moved in; connect waits for this count to reach the
         * number of rules.
         */
        @Implementation
        protected fun getSnoozedNotifications(): Array<StatusBarNotification> = snoozed.values.toTypedArray()
    }

    private lateinit var service: NotificationBlockingService

    /** A licensed user's listener, connected with [rules]. */
    private fun connect(vararg rules: Rule) {
        Host.licensed()
        rules.forEach { Host.insert(it) }
        service = Robolectric.buildService(NotificationBlockingService::class.java).create().get()
        service.onListenerConnected()
        // Under this shadow the size grows only through snooze calls on active notifications, so
        // reaching the rule count shows that the listener has acted on its rules before anything
        // is posted.
        assertTrue(Host.waitFor { service.snoozedNotifications.size == rules.size })
    }

    /**
     * Uses sender as both the title and the message person, and applies the optional build block
     * last so it can add to or override those settings before the notification is delivered.
     */
    private fun post(pkg: String, id: Int, sender: String, text: String, build: Notification.Builder.() -> Unit = {}): StatusBarNotification {
        val message = Notification.MessagingStyle(Person.Builder().setName("Me").build())
            .addMessage(text, System.currentTimeMillis(), Person.Builder().setName(sender).build())
        val notification = Notification.Builder(Host.app, "chat").setSmallIcon(android.R.drawable.ic_dialog_email)
            .setWhen(System.currentTimeMillis()).setContentTitle(sender).setContentText(text).setStyle(message).apply(build).build()
        val sbn = StatusBarNotification(pkg, pkg, id, null, 10001, 0, notification, Process.myUserHandle(), null, System.currentTimeMillis())
        // Registering the notification as active first lets the shadow's snooze and the listener's
        // own lookups find it by key.
        shadowOf(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn, service.currentRanking)
        return sbn
    }

    /**
     * The app entry for the current user; the package name is also used as the label.
     */
    private fun app(pkg: String) = AppWithUser(Process.myUserHandle().identifier, pkg, pkg)

    /**
     * A rule for the given packages with snoozing off. Each package gets an advanced setting with
     * the flag set and one selected contact, and filter decides whether that contact is allowed or
     * blocked.
     */
    private fun contactsRule(name: String, filter: ContactsFilter, vararg pkgs: String) = ruleWith(
        Host.rule(name, apps = pkgs.map { app(it) }, options = mapOf("snooze_notifications" to "false")),
        advanced = pkgs.map { AdvancedAppBlocking(app(it), true, filter, setOf(NotificationContact("Anna", "key-anna"))) }.toSet(),
    )

    /** The notifications the app posted itself for allowed senders. */
    private fun allowedPosts(): List<Notification> =
        shadowOf(Host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .filter { n -> n.actions.orEmpty().any { it.extras.getBoolean("NOTIFICATION_EXTRA_IS_ALLOWED_CONTACT") } }

    /**
     * The second rule is there only so that two rules are active. After the first snooze, two
     * direct unsnooze passes must not cause another request.
     */
    @Test
    fun notificationSnoozedByOneRuleStaysSnoozedWhileAnotherRuleIsEnabled() {
        connect(Host.rule("Evening", apps = listOf(app("com.example.chat")), options = mapOf("snooze_notifications" to "true")),
            Host.rule("Office", apps = listOf(app("com.example.mail"))))
        val sbn = post("com.example.chat", 7, "Anna", "Are you there?")
        // Shadow.extract returns the SystemSnoozes instance attached to this service, whose lists
        // snoozeNotification fills.
        val system = Shadow.extract<SystemSnoozes>(service)
        assertTrue(Host.waitFor { system.requests.any { it.first == sbn.key } })

        // Two passes of the listener's minute loop
        repeat(2) { NotificationBlockingService.unsnoozeNotifications(service, service.snoozedNotifications) }

        // Exactly one request shows that neither unsnooze pass snoozed the notification again, and
        // its duration must exceed 5000 ms.
        assertEquals(1, system.requests.size)
        assertTrue(system.requests.single().second > 5000L)
    }

    @Test
    fun allowedContactNotificationsOfTwoAppsOpenTheirOwnApp() {
        // One rule covers both packages, so each allowed repost must carry its own package rather
        // than the first app's.
        connect(contactsRule("Evening", ContactsFilter.ALLOW_SELECTED_CONTACTS, "com.example.chat", "com.example.talk"))
        post("com.example.chat", 7, "Anna", "Are you there?")
        // Waiting for the first repost before posting the second keeps the counts 1 and then 2
        // unambiguous.
        assertTrue(Host.waitFor { allowedPosts().size == 1 })
        post("com.example.talk", 8, "Anna", "Dinner?")
        assertTrue(Host.waitFor { allowedPosts().size == 2 })

        val opened = allowedPosts().map { n ->
            val tap = shadowOf(n.contentIntent).savedIntent
            assertEquals(DeeplinkActivity::class.java.name, tap.component?.className)
            tap.getStringExtra("KEY_PACKAGE_NAME")
        }
        // Comparing sets passes only if the two taps name two different packages.
        assertEquals(setOf("com.example.chat", "com.example.talk"), opened.toSet())
    }

    @Test
    fun blockedCallNotificationIsDeclined() {
        connect(Host.rule("Evening", apps = listOf(app("com.example.chat"))))
        val app = Host.app
        // If the listener sends this immutable broadcast, Robolectric records it on the
        // application shadow, where the final check looks for it.
        val decline = PendingIntent.getBroadcast(app, 1, Intent("com.example.chat.DECLINE"), PendingIntent.FLAG_IMMUTABLE)
        val screen = PendingIntent.getActivity(app, 2, Intent("com.example.chat.CALL"), PendingIntent.FLAG_IMMUTABLE)
        // The call category, the full-screen intent and the two actions make this look like an
        // incoming call; only the Decline action's intent is expected to be sent.
        post("com.example.chat", 9, "Anna", "Incoming voice call") {
            setCategory(Notification.CATEGORY_CALL).setFullScreenIntent(screen, true)
            addAction(Notification.Action.Builder(null, "Answer", screen).build())
            addAction(Notification.Action.Builder(null, "Decline", decline).build())
        }

        assertTrue(Host.waitFor { shadowOf(app).broadcastIntents.any { it.action == "com.example.chat.DECLINE" } })
    }

    @Test
    fun blockSelectedContactsRuleBlocksOnlyThoseContacts() {
        // The contacts permission is granted and the device contacts are fetched into the shared
        // repository before connect, so the rule can be checked against them.
        shadowOf(Host.app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        DeviceContacts.install(DeviceContacts.Person(2, "Ben", listOf("+491701234567")))
        runBlocking { ContactsRepository.fetchAllContacts(Host.app) }
        // Confirms that the fetch really filled the repository; otherwise the later checks would
        // test nothing.
        assertTrue(ContactsRepository.contacts.any { it.contact.name == "Ben" })
        connect(contactsRule("Evening", ContactsFilter.BLOCK_SELECTED_CONTACTS, "com.example.chat"))

        val anna = post("com.example.chat", 7, "Anna", "Dinner?")
        // The selected contact's message must leave the active list before the other sender posts.
        assertTrue(Host.waitFor { service.activeNotifications.none { it.key == anna.key } })
        post("com.example.chat", 8, "Ben", "Call me")

        // The other sender is not selected, so its message is reposted as an allowed post with its
        // text in EXTRA_TEXT.
        assertTrue(Host.waitFor { allowedPosts().any { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "Call me" } })
        // Gathers the single text and any text lines, so the check also covers a post that lists
        // several messages; the blocked text must appear in neither.
        val shown = allowedPosts().flatMap { n ->
            listOfNotNull(n.extras.getCharSequence(Notification.EXTRA_TEXT)) + n.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES).orEmpty()
        }.map { it.toString() }
        // The collected texts serve as the failure message.
        assertTrue(shown.toString(), "Dinner?" !in shown)
    }

    @Test
    fun everyHistoryRowNamesItsRule() {
        connect(Host.rule("Evening", apps = listOf(app("com.example.chat")), options = mapOf("snooze_notifications" to "false")))
        val now = java.time.ZonedDateTime.now()
        val rows = { runBlocking { Host.dao.getNotificationsBetween(now.minusDays(1), now.plusDays(1)) } }
        // The first one is blocked once the listener has loaded its rules; the rest then follow at once.
        post("com.example.chat", 100, "Anna", "Message 0")
        // Allows up to 30 s for the first block. After that, nineteen more are posted back to back
        // with ids 101 to 119, which makes 20 rows in all.
        assertTrue(Host.waitFor(30_000) { rows().any { it.blockedByHush } })
        repeat(19) { post("com.example.chat", 101 + it, "Anna", "Message ${it + 1}") }

        // A run is accepted only when all 20 rows exist and each one is blocked and names the
        // rule.
        val ok = Host.waitFor(30_000) { rows().size == 20 && rows().all { it.blockedByHush && it.blockingRuleName == "Evening" } }
        // On failure the message shows id, blocked flag, rule name and rule id for every row, so
        // the row that lacks its rule is visible.
        assertTrue(rows().map { listOf(it.id, it.blockedByHush, it.blockingRuleName, it.blockingRuleId) }.toString(), ok)
        assertTrue(rows().all { it.blockingRuleId != null })
    }
}
