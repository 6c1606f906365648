package jobs.license

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.card.MaterialCardView
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity
import jobs.K8.K8Screens

/** Finds and clicks what the licence screens show. */
object LicenceScreens {
    fun <T : Fragment> fragment(activity: NavigationActivity, type: Class<T>): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        return type.cast(host.childFragmentManager.fragments.first { type.isInstance(it) })
    }

    /** Clicks the nearest clickable view around the text shown, as a finger on that row would. */
    fun clickRow(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("not shown: $text")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        K8Screens.idle(1000)
    }

    fun shows(root: View, text: String) = find(root, text) != null

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && text.contentEquals(view.text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    fun texts(view: View): List<String> = K8Screens.texts(view)

    /** The cards shown under [view]. */
    fun cards(view: View): List<MaterialCardView> {
        if (!view.isShown) return emptyList()
        if (view is MaterialCardView) return listOf(view)
        return if (view is ViewGroup) (0 until view.childCount).flatMap { cards(view.getChildAt(it)) } else emptyList()
    }
}
