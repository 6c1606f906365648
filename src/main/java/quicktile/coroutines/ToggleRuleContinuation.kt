/*
 * Flips the enabled flag of the active rule through the DAO, or shows a toast when there is no
 * active rule.
 */
package quicktile.coroutines

import com.notification.hush.R
import com.notification.hush.quick_tiles.RuleQuickSettingTileService
import app.database.RuleDaoImpl
import telecom.showToast

internal suspend fun RuleQuickSettingTileService.toggleRuleEnabled() {
    val rule = findActiveRule()
    if (rule != null) {
        (hushDao as RuleDaoImpl).updateRuleEnabled(rule.id, !rule.isEnabled)
    } else {
        showToast(R.string.no_active_rule)
    }
}
