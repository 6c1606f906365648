package jobs.wizard

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import androidx.navigation.findNavController
import com.notification.hush.R
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleDay
import java.time.DayOfWeek
import java.time.LocalTime
import jobs.rules.RulesScreen
import jobs.rules.grantPermissions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rule wizard driven by clicks, and the rules it stores. */
object Wizard {
    fun click(activity: Activity, id: Int, ms: Long = 1000) {
        activity.findViewById<View>(id)!!.performClick()
        RulesScreen.idle(ms)
    }

    /** Opens the wizard, names the rule, keeps all apps, blocks all calls and stops on the "when" step. */
    fun toWhenStep(name: String): Activity {
        RulesScreen.grantPermissions()
        val activity = RulesScreen.start()
        click(activity, R.id.schedule)
        activity.findViewById<EditText>(R.id.name_edit_text)!!.setText(name)
        RulesScreen.idle()
        click(activity, R.id.nextButton)
        click(activity, R.id.nextButton)
        click(activity, R.id.rule_on_calls_btn)
        click(activity, R.id.nextButton)
        return activity
    }

    fun destination(activity: Activity): Int = activity.findNavController(R.id.nav_host).currentDestination!!.id

    /** Lays [view] out [width] pixels wide, as the window would. */
    fun layout(view: View, width: Int = 1000) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, width, view.measuredHeight)
    }

    /** A finger put down at [fromX], moved to [toX] and lifted, in the middle of [view]'s height. */
    fun drag(view: View, fromX: Float, toX: Float) {
        val y = view.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, fromX + Math.signum(toX - fromX) * 30, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, toX, y, 0))
        RulesScreen.idle()
    }

    /** Stores a complete weekly rule (Monday 9-17, all calls) named [name]. */
    fun storeRule(name: String): Rule = runBlocking {
        val base = RulesScreen.rule(name)
        val rule = Rule(
            base.type, name, true, base.dateAdded, listOf(RuleDay(DayOfWeek.MONDAY, LocalTime.of(9, 0), LocalTime.of(17, 0))),
            true, null, base.blockingOptions, base.appsWithUser, null, PhoneBlockPolicy.All(listOf()), null,
            base.smsBlockingMode, base.weeklyBlockingMode, false, false, false, null, null, 60, 0L
        )
        RulesScreen.dao().insertRule(rule)
        RulesScreen.dao().getAllRules().first { it.name == name }
    }

    /** Stores the rule [name], opens it in the wizard and goes on to its calls step with "include contacts" on. */
    fun callsStepWithContacts(name: String): Pair<Rule, com.notification.hush.global.NavigationActivity> {
        val stored = storeRule(name)
        RulesScreen.grantPermissions()
        val activity = RulesScreen.start()
        edit(activity, name)
        click(activity, R.id.nextButton) // apps
        click(activity, R.id.nextButton) // calls
        click(activity, R.id.include_contacts_btn)
        return stored to activity
    }

    /** Opens the wizard for the stored rule [name] from its card on the Rules screen. */
    fun edit(activity: com.notification.hush.global.NavigationActivity, name: String) {
        RulesScreen.waitFor("rule card") { RulesScreen.card(activity, name) != null }
        RulesScreen.card(activity, name)!!.performClick()
        val nav = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host)
        RulesScreen.waitFor("editor") { nav.currentDestination!!.id == R.id.newEditRuleFragment }
        RulesScreen.idle(500)
    }

    /** Clicks Next through the remaining steps until the wizard closes. */
    fun finish(activity: Activity) {
        val nav = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host)
        for (i in 0 until 6) {
            if (nav.currentDestination!!.id != R.id.newEditRuleFragment) return
            click(activity, R.id.nextButton)
        }
        assertTrue("wizard still open", nav.currentDestination!!.id != R.id.newEditRuleFragment)
    }

    /** The wizard page of type [T] now created. */
    inline fun <reified T : androidx.fragment.app.Fragment> page(activity: androidx.fragment.app.FragmentActivity): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val wizard = host.childFragmentManager.fragments.first { it is com.notification.hush.start.create_rule_steps.CreateRuleFragment }
        return wizard.childFragmentManager.fragments.first { it is T } as T
    }

    /** Lays out [list] and returns the texts of each row. */
    fun rows(list: androidx.recyclerview.widget.RecyclerView): List<List<String>> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { RulesScreen.texts(list.getChildAt(it)) }
    }

    /** The [nth] row (0-based) of [list] that shows [text]. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, text: String, nth: Int = 0): View? {
        rows(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { text in RulesScreen.texts(it) }.getOrNull(nth)
    }

    fun latestPopup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** Clicks the entry showing [text] in the popup menu now open. */
    fun pickPopupItem(text: String) {
        val popup = org.robolectric.Shadows.shadowOf(Device.app).latestPopupWindow!!
        find(popup.contentView) { it is android.widget.TextView && it.text.toString() == text }!!.performClick()
        RulesScreen.idle(1000)
    }

    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    fun views(view: View, out: MutableList<View> = mutableListOf()): List<View> {
        out.add(view)
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), out)
        return out
    }

    /** Fails when the app logged a NullPointerException (its background coroutines log what they throw). */
    fun assertNoCrashLogged() {
        val npe = org.robolectric.shadows.ShadowLog.getLogs().firstOrNull { it.throwable is NullPointerException || it.msg.contains("NullPointerException") }
        org.junit.Assert.assertNull("logged: ${npe?.msg} ${npe?.throwable}", npe)
    }
}

/** Installs launcher apps on the device for the wizard's app list, for user 0 and a work profile. */
object Device {
    val app: android.app.Application get() = org.robolectric.RuntimeEnvironment.getApplication()

    fun addWorkProfile(userId: Int = 10) {
        val users = app.getSystemService(android.os.UserManager::class.java)
        org.robolectric.Shadows.shadowOf(users).addProfile(0, userId, "Work", 0x20 /* FLAG_MANAGED_PROFILE */)
    }

    fun installApp(userId: Int, pkg: String, label: String) {
        val user = android.os.UserHandle.getUserHandleForUid(userId * 100000)
        val info = android.content.pm.ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; uid = userId * 100000 + 10100 }
        val activity = android.content.pm.ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info; nonLocalizedLabel = label }
        val states = android.content.pm.IncrementalStatesInfo(false, 1f, 0L)
        val internalClass = Class.forName("android.content.pm.LauncherActivityInfoInternal")
        val internal = internalClass.getConstructor(android.content.pm.ActivityInfo::class.java, android.content.pm.IncrementalStatesInfo::class.java, android.os.UserHandle::class.java)
            .newInstance(activity, states, user)
        val ctor = android.content.pm.LauncherActivityInfo::class.java.getDeclaredConstructor(android.content.Context::class.java, internalClass)
        ctor.isAccessible = true
        val launcherInfo = ctor.newInstance(app, internal)
        val launcher = org.robolectric.Shadows.shadowOf(app.getSystemService(android.content.pm.LauncherApps::class.java))
        launcher.addActivity(user, launcherInfo)
        launcher.addApplicationInfo(user, pkg, info)
        if (userId == 0) {
            org.robolectric.Shadows.shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = pkg; applicationInfo = info; versionName = "1.0" })
        }
    }
}
