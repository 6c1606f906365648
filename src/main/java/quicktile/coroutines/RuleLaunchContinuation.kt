/*
 * Starts the active rule's intercept on the IO scope without waiting for it, and does nothing when
 * no rule is active.
 */
package quicktile.coroutines

import com.notification.hush.quick_tiles.RuleQuickSettingTileService
import kotlinx.coroutines.launch

internal suspend fun RuleQuickSettingTileService.launchRuleCategory() {
    findActiveRule()?.let { rule ->
        ioScope.launch { rule.intercept() }
    }
}
