/*
 * Builds and holds the views of one notification row. The companion inflate creates the row from
 * item_notification, attaches it to the parent only when asked, and finds each child by ID. It
 * fails with a NullPointerException when a child is absent. Extra getters give second names to
 * some fields. update wraps DispatchLambda in an Observer, which passes each new search query
 * value to it together with the row, the app name and the notification.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.hush.state.HushNotification
import app.rules.DispatchLambda
import com.google.android.material.card.MaterialCardView
import com.notification.hush.R

/**
 * Binding of one notification row: app icon and name, title, body, time, date, the blocked-by-Hush
 * card with its status text, and the auto-SMS card.
 */
class NotificationBinding(
    @JvmField val root: MaterialCardView,
    @JvmField val appIcon: ImageView,
    @JvmField val appNameText: TextView,
    @JvmField val titleText: TextView,
    @JvmField val bodyText: TextView,
    @JvmField val timeText: TextView,
    @JvmField val dateText: TextView,
    @JvmField val blockByHushCard: MaterialCardView,
    @JvmField val statusText: TextView,
    @JvmField val autoSmsCard: MaterialCardView,
) : ViewBinding {
    override fun getRoot(): MaterialCardView = root

    /**
     * Each of these getters returns, on every access, the same object as the field it names;
     * nothing is stored twice.
     */
    val rootView: View get() = root

    val appName: TextView get() = appNameText

    val titleNotification: TextView get() = titleText

    val textNotification: TextView get() = bodyText

    /**
     * Observer of the search query that highlights it in the row's app name, title and text.
     */
    fun update(binding: NotificationBinding, appName: String, notification: HushNotification): Observer<String?> =
        Observer { query -> DispatchLambda(binding, appName, notification, 7).invoke(query) }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NotificationBinding {
            // Inflating with attachToRoot false makes inflate return the row itself rather than
            // the parent, so it can be cast to MaterialCardView and attached by hand below.
            val root = inflater.inflate(R.layout.item_notification, parent, false) as MaterialCardView
            if (attachToParent) {
                // With a null parent this call is skipped, even when attachToParent is true.
                parent?.addView(root)
            }
            // Each !! throws NullPointerException if the layout lacks that ID.
            return NotificationBinding(
                root,
                root.findViewById<ImageView>(R.id.appIcon)!!,
                root.findViewById<TextView>(R.id.appNameText)!!,
                root.findViewById<TextView>(R.id.titleText)!!,
                root.findViewById<TextView>(R.id.bodyText)!!,
                root.findViewById<TextView>(R.id.timeText)!!,
                root.findViewById<TextView>(R.id.dateText)!!,
                root.findViewById<MaterialCardView>(R.id.blockByHushCard)!!,
                root.findViewById<TextView>(R.id.statusText)!!,
                root.findViewById<MaterialCardView>(R.id.autoSmsCard)!!,
            )
        }
    }
}
