package app.blocking.ui

import com.notification.hush.start.RuleViewModel
import app.database.RuleDaoImpl
import app.database.RuleUpdateCallable
import app.pipeline.CollectUtils
import com.notification.hush.rules.RulesFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads rules by passing the DAO's database and a RuleUpdateCallable built with 0 to
 * CollectUtils.runAndCollect.
 */
internal suspend fun CoroutineScope.refreshRules(fragment: RulesFragment) {
    val viewModel: RuleViewModel = fragment.viewModel
    // This cast throws ClassCastException unless hushDao is a RuleDaoImpl.
    val ruleDao = viewModel.hushDao as RuleDaoImpl
    CollectUtils.runAndCollect(ruleDao.database, RuleUpdateCallable(ruleDao, 0))
}
