package app.blocking.ui

import com.notification.hush.rules.RulesFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Only forwards to RulesFragment.sendDebugInfo; the scope is not used.
 */
internal suspend fun CoroutineScope.initRules(fragment: RulesFragment) {
    RulesFragment.sendDebugInfo(fragment)
}
