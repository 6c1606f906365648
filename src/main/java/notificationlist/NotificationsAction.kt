package notificationlist

import app.notifications.NotificationsStateLambda
import app.notifications.NotificationsUiLambda
import com.notification.hush.notifications.NotificationsFragment

/**
 * kind 0 follows the app bar offset (AppBarLayout, Int), 1 is the list's item action (TextView,
 * notification), and 2 takes each new search text.
 */
internal class NotificationsAction(
    private val fragment: NotificationsFragment,
    private val kind: Int,
) : (Any?) -> Unit, (Any?, Any?) -> Unit {

    override fun invoke(text: Any?) {
        NotificationsStateLambda(4, fragment)(text as String)
    }

    override fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> NotificationsUiLambda(0, fragment)(p0!!, p1!!)
            else -> NotificationsUiLambda(1, fragment)(p1!!, p0!!)
        }
    }
}
