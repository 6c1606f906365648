package jobs.blocking

import android.app.Application
import android.app.Notification
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import app.database.HushDao
import app.di.AppComponent2
import app.flow.SettingsStore
import com.notification.hush.workers.LicenseWorker
import com.revenuecat.purchases.PurchasesTestHook
import jobs.background.Background
import jobs.license.TestPurchases
import org.junit.After
import app.hush.state.HushNotification
import app.hush.state.RuleType
import app.hush.state.SimSelection
import app.hush.state.WeekParity
import com.notification.hush.blocking_service.NotificationBlockingService
import com.notification.hush.models.AdvancedAppBlocking
import com.notification.hush.models.AppWithUser
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleDay
import dagger.hilt.internal.GeneratedComponentManager
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The running app, its component and its real Room database, as the app's own parts reach them. */
internal object Host {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val component: AppComponent2
        get() = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent2
    val dao: HushDao get() = component.hushDaoProvider.get() as HushDao

    /** A TIME_BASED rule active on every weekday, all day. */
    fun rule(
        name: String,
        apps: List<AppWithUser> = emptyList(),
        policy: PhoneBlockPolicy = PhoneBlockPolicy.None(listOf()),
        options: Map<String, String> = emptyMap(),
        enabled: Boolean = true,
        timerEnd: Long? = null,
    ) = Rule(
        RuleType.TIME_BASED, name, enabled, ZonedDateTime.now(),
        DayOfWeek.values().map { RuleDay(it, LocalTime.of(0, 0), LocalTime.of(23, 59)) }, false, null,
        options, apps, null, policy, null, SimSelection.BOTH_SIMS, WeekParity.ALL_WEEKS,
        false, false, false, null, timerEnd, 60, 0L,
    )

    /** A paying user, as the app's own licence check finds the store's answer, and the paid flag the listener reads. */
    fun licensed() {
        TestPurchases.purchase(30, renews = true)
        runBlocking { Background.worker(LicenseWorker::class.java).doWork() }
        val prefs = component.encryptedPrefsProvider.get() as SettingsStore
        assertTrue(waitFor(30_000) { prefs.flagState.value == true })
    }

    /** Stores the rule and gives it back with the id the database chose. */
    fun insert(rule: Rule): Rule = runBlocking {
        dao.insertRule(rule)
        dao.getAllRules().first { it.name == rule.name }
    }

    /** Idles the main looper until the condition holds (background work runs on other threads). */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }
}

/** The blocking listener, connected with one rule for the chat app, and the history it keeps. */
abstract class ChatListenerTest {
    protected lateinit var service: NotificationBlockingService
    protected lateinit var sbn: StatusBarNotification

    @After
    fun unpaid() = PurchasesTestHook.reset()

    /** Connects the listener with one rule for the chat app, then posts a chat message. */
    protected fun post(options: Map<String, String>, licensed: Boolean) {
        val app = Host.app
        if (licensed) Host.licensed()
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

    protected fun history(): List<HushNotification> {
        val now = ZonedDateTime.now()
        return runBlocking { Host.dao.getNotificationsBetween(now.minusDays(1), now.plusDays(1)) }
    }
}

/** [rule] with the per-app contact settings, black-list flag and repeated-caller settings a rule's editor sets. */
internal fun ruleWith(
    rule: Rule,
    advanced: Set<AdvancedAppBlocking>? = rule.advancedAppBlocking,
    blackList: Boolean = rule.hasBlackList,
    repeatedCallers: Boolean = rule.allowRepeatedCallers,
    spanMinutes: Int = rule.repeatedCallersMinutesTimeSpan,
) = Rule(
    rule.type, rule.name, rule.isEnabled, rule.dateAdded, rule.timeFrame, rule.hasBlockingTimeFrame, rule.wifiNetwork,
    rule.blockingOptions, rule.appsWithUser, advanced, rule.phoneBlockPolicy, rule.blockOnDates, rule.smsBlockingMode,
    rule.weeklyBlockingMode, blackList, repeatedCallers, rule.sendSMS, rule.smsText, rule.timerEndEpochMs, spanMinutes, rule.id,
)
