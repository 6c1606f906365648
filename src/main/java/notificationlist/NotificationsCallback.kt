package notificationlist

import androidx.core.view.isVisible
import app.notifications.NotificationsStateLambda
import com.notification.hush.notifications.NotificationsFragment

/**
 * kind 0 shows the list or the no-match texts, 1 opens a clicked notification, 2 shows the empty
 * state, 3 sets the filter icon, 4 follows the search box focus, 5 the loading flag and 6 the
 * search state.
 */
internal class NotificationsCallback(
    private val fragment: NotificationsFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            4 -> NotificationsStateLambda(5, fragment)(value!!)
            5 -> fragment.binding.loadingSpinner.isVisible = value as Boolean
            6 -> value?.let { NotificationsStateLambda(6, fragment)(it) }
            else -> NotificationsStateLambda(kind, fragment)(value!!)
        }
    }
}
