/*
 * Deletes the rule held in rulePlus through hushDao; RuleDialogAction runs it on Dispatchers.IO
 * for kind 0.
 */
package app.blocking.ui

import app.hush.state.RulePlus
import com.notification.hush.rules.RulesFragment

class RuleUpdateCoroutine(
    private val rulePlus: RulePlus,
    private val fragment: RulesFragment,
) {

    suspend fun run() {
        fragment.viewModel.hushDao.deleteRule(rulePlus.rule)
    }
}
