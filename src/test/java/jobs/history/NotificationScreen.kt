package jobs.history

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.blocking.HushUtils
import app.database.RuleDaoImpl
import app.hush.state.HushNotification
import callables.SaveNotificationCallable
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity
import java.time.ZonedDateTime
import jobs.blocking.Host
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notifications tab opened as LaunchActivity hands over to it, over rows stored as the blocking service stores them. */
internal object NotificationScreen {

    /** A notification row as the blocking service saves it, posted at [date]. */
    fun store(title: String, date: ZonedDateTime, pkg: String = "com.whatsapp", hushed: Boolean = true) {
        val ms = date.toInstant().toEpochMilli()
        val row = HushNotification(
            title, "key-$title", title.hashCode(), "group", pkg, 0, "App", "", title, "Body of $title", "", null,
            null, null, 0, 0, null, "chat", date, ms, 0L, null, null, null, null, hushed, null, ms, "Evening", 1L, null
        )
        val writer = Thread { SaveNotificationCallable(4, Host.dao as RuleDaoImpl, row).call() }
        writer.start()
        writer.join(5000)
    }

    fun open(): NavigationActivity {
        val intent = HushUtils.createNavigationIntent(
            HushUtils.instance, "notificationsFragment", RuntimeEnvironment.getApplication(), false, false
        )
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000))
        return activity
    }

    fun NavigationActivity.view(id: Int): View = findViewById<View>(id)!!

    fun shown(activity: NavigationActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The texts of the visible views under [view], in screen order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    /** Idles until [done] holds on what the view shows, and gives that. */
    fun waitTexts(view: () -> View, done: (List<String>) -> Boolean): List<String> {
        waitFor { done(texts(view())) }
        return texts(view())
    }

    /** Lets the main looper's clock run on, so that layout frames come, until [done] holds or ten seconds pass. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return done()
    }
}
