/*
 * Callable selected by index. Index 0 reports Play Services availability as "YES" or "NO". Index 1
 * builds the menu item list. Any other index navigates to the messages destination and returns
 * Unit.
 */
package app.more.menu

import app.blocking.DeviceUtils
import app.blocking.HushUtils
import app.di.CrashKeys
import app.hush.state.MoreAction
import app.hush.state.MoreItem
import com.notification.hush.R
import com.notification.hush.more.MoreFragment

class MoreMenuProvider(
    private val fragment: MoreFragment,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        0 -> {
            if (DeviceUtils.isPlayServicesAvailable(fragment.requireContext())) "YES" else "NO"
        }
        1 -> {
            // Seven items are always present. The XIAOMI_INFO item is added only when
            // CrashKeys.isMiuiDevice is true; otherwise its null is filtered out, leaving seven
            // entries in this order.
            arrayOf(
                MoreItem(2131231551, fragment.getString(2132017988), MoreAction.SHARE),
                MoreItem(2131231558, fragment.getString(2132017664), MoreAction.REVIEW),
                MoreItem(2131231550, fragment.getString(2132017667), MoreAction.SETTINGS),
                MoreItem(2131230923, fragment.getString(2132017660), MoreAction.APPFINITY),
                MoreItem(2131231567, fragment.getString(2132017663), MoreAction.INFO_VIDEO),
                MoreItem(2131231452, fragment.getString(2132018050), MoreAction.TIPS_AND_TRICKS),
                MoreItem(2131231484, fragment.getString(2132017326), MoreAction.CONTACT_US),
                if (CrashKeys.isMiuiDevice) MoreItem(2131231816, fragment.getString(2132018390), MoreAction.XIAOMI_INFO) else null
            ).filterNotNull()
        }
        else -> {
            HushUtils.navigateToWithDefaults(fragment, R.id.messages)
            Unit
        }
    }
}
