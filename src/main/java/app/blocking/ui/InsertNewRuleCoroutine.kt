/*
 * Duplicates a rule. The copy's name comes from the label_patch string format applied to the old
 * name, it starts disabled, and it gets the current time and a random id. It is then inserted
 * through the view model's DAO.
 */
package app.blocking.ui

import com.notification.hush.start.RuleViewModel
import app.database.RuleDaoImpl
import app.hush.state.RulePlus
import com.notification.hush.R
import com.notification.hush.models.Rule
import com.notification.hush.models.copy
import com.notification.hush.rules.RulesFragment
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlin.random.Random

internal suspend fun CoroutineScope.insertNewRule(ruleHolder: RulePlus, fragment: RulesFragment) {
    val newName = fragment.getString(R.string.label_patch, ruleHolder.rule.name)
    val any = ZonedDateTime.now()
    val randomId: Long = Random.nextLong()
    val rule: Rule = ruleHolder.rule
    // Every other field is kept from the source rule. Because isEnabled is false, the duplicate
    // stays off until the user turns it on.
    val updatedRule: Rule = rule.copy(name = newName, isEnabled = false, dateAdded = any, id = randomId)
    val viewModel: RuleViewModel = fragment.viewModel
    // The next line casts this to RuleDaoImpl, so any other DAO implementation throws
    // ClassCastException.
    val hushDao = viewModel.hushDao
    (hushDao as RuleDaoImpl).insertRule(updatedRule)
}
