/*
 * Writes one rule's enabled flag by rule id through hushDao; RuleToggleHandler runs it on
 * Dispatchers.IO.
 */
package app.blocking.ui

import app.hush.state.RulePlus
import com.notification.hush.rules.RulesFragment

class RuleToggleCoroutine(
    private val fragment: RulesFragment,
    private val rulePlus: RulePlus,
    private val enabled: Boolean,
) {

    suspend fun run() {
        fragment.viewModel.hushDao.updateRuleEnabled(rulePlus.rule.id, enabled)
    }
}
