/*
 * Test helpers shared by the rule tests. They store rules straight through the app's DAO, start
 * NavigationActivity under Robolectric, advance the main looper and find rule cards by their shown
 * name. Database calls are suspend functions wrapped in runBlocking, so a test reads stored state
 * synchronously, while UI work only moves when the looper is idled. waitFor joins the two by
 * alternating looper time with short real sleeps. The usual order is storeRule, then start, then
 * waitFor on a card or on rules.
 */
package jobs.rules

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.database.HushDao
import app.hush.state.RuleType
import app.hush.state.SimSelection
import app.hush.state.WeekParity
import com.notification.hush.R
import com.notification.hush.global.HushApp
import com.notification.hush.global.NavigationActivity
import com.notification.hush.models.AppWithUser
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleDay
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Drives the Rules screen of NavigationActivity the way a user does. */
object RulesScreen {
    /**
     * Reads the DAO from the running HushApp, so tests and screens share one application instance.
     */
    fun dao(): HushDao = (RuntimeEnvironment.getApplication() as HushApp).notificationSettings

    /**
     * Runs the main-looper tasks that fall due within ms of Robolectric's clock and advances that
     * clock; it does not wait for other threads.
     */
    fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * A minimal enabled time-based rule with no days, apps or dates that snoozes notifications, on
     * both SIMs every week.
     */
    fun rule(name: String, enabled: Boolean = true) = Rule(
        RuleType.TIME_BASED, name, enabled, ZonedDateTime.now(),
        listOf<RuleDay>(), true, null, mapOf("snooze_notifications" to "true"), listOf<AppWithUser>(), null,
        PhoneBlockPolicy.None(listOf()), null, SimSelection.BOTH_SIMS, WeekParity.ALL_WEEKS,
        false, false, false, null, null, 60, 0L
    )

    fun storeRule(name: String, enabled: Boolean = true): Rule = runBlocking {
        dao().insertRule(rule(name, enabled))
        // Reads the rule back by name so that the returned copy carries the id it got in storage,
        // which tests compare against; if two rules share a name, the first match is returned.
        dao().getAllRules().first { it.name == name }
    }

    fun rules(): List<Rule> = runBlocking { dao().getAllRules() }

    fun start(): NavigationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        // Two seconds of looper time let startup posts run before a test touches views.
        idle(2000)
        return activity
    }

    /** Waits (main looper and background dispatchers) until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        // Up to 100 rounds, each with 100 ms of looper time and a 20 ms real sleep: about 10 s of
        // looper time and at least 2 s of wall time. The sleep lets work on other threads
        // progress.
        for (i in 0 until 100) {
            if (done()) return
            idle(100)
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun ruleList(activity: NavigationActivity): RecyclerView = activity.findViewById<RecyclerView>(R.id.rule_list)!!

    /** The card of the rule named [name] on the Rules screen, or null. */
    fun card(activity: NavigationActivity, name: String): View? {
        val list = ruleList(activity)
        // Forcing a measure and layout makes the RecyclerView bind its current items now; the 4000
        // px height leaves room for more than one card.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            val nameView = child.findViewById<TextView>(R.id.name_view)
            // Only cards attached as children are searched, so a rule outside the laid-out area
            // gives null.
            if (nameView?.text?.toString() == name) return child
        }
        return null
    }

    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        // Hidden subtrees are skipped; visible TextViews with non-empty text are collected
        // depth-first into out.
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }
}

fun RulesScreen.rulesFragment(activity: androidx.fragment.app.FragmentActivity): com.notification.hush.rules.RulesFragment {
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
    // Searches only the nav host's current child fragments, and first throws if no RulesFragment
    // is among them.
    return host.childFragmentManager.fragments.first { it is com.notification.hush.rules.RulesFragment } as com.notification.hush.rules.RulesFragment
}

/** Grants what the app checks before it opens a rule for editing: the device's permissions and roles. */
fun RulesScreen.grantPermissions() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(
        "android.permission.READ_CONTACTS", "android.permission.GET_ACCOUNTS", "android.permission.READ_PHONE_STATE",
        "android.permission.READ_PHONE_NUMBERS", "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION",
        "android.permission.SEND_SMS", "android.permission.POST_NOTIFICATIONS"
    )
    val notifications = app.getSystemService(android.app.NotificationManager::class.java)
    shadowOf(notifications).setNotificationListenerAccessGranted(
        android.content.ComponentName(app, "com.notification.hush.blocking_service.NotificationBlockingService"), true
    )
    shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    shadowOf(app.getSystemService(android.app.role.RoleManager::class.java)).addHeldRole("android.app.role.CALL_SCREENING")
}
