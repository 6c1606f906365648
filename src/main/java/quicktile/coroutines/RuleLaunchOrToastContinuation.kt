/*
 * Starts the active rule's intercept on the IO scope without awaiting it, or shows a toast when
 * findActiveRule returns null.
 */
package quicktile.coroutines

import com.notification.hush.R
import com.notification.hush.quick_tiles.RuleQuickSettingTileService
import kotlinx.coroutines.launch
import telecom.showToast

internal suspend fun RuleQuickSettingTileService.launchRuleOrToast() {
    findActiveRule()?.let { rule ->
        ioScope.launch { rule.intercept() }
    } ?: showToast(R.string.no_active_rule)
}
