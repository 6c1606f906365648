package jobs.K4

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.blocking.HushUtils
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Opens NavigationActivity as the launcher and the app's notifications do, on a named destination. */
object K4Host {

    fun open(destination: String?): NavigationActivity = start(destination).get()

    fun start(destination: String?): ActivityController<NavigationActivity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = if (destination == null) Intent(app, NavigationActivity::class.java)
        else HushUtils.createNavigationIntent(HushUtils.instance, destination, app, false, false)
        return Robolectric.buildActivity(NavigationActivity::class.java, intent).setup()
    }

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun shown(activity: NavigationActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Waits for work on background threads while the main looper runs what they post, without moving the clock. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the nearest clickable view around the text shown, as a finger on that row would. */
    fun clickRow(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("not shown: $text")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle(1000)
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && text.contentEquals(view.text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
