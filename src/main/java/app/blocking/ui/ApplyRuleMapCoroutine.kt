/*
 * Runs WriteRuleFieldCallable with the change map and the rule's id through CollectUtils.execute
 * on the DAO's database.
 */
package app.blocking.ui

import app.database.RuleDaoImpl
import app.database.WriteRuleFieldCallable
import com.notification.hush.models.Rule
import app.pipeline.CollectUtils

suspend fun BlockingOptionsSheet.applyRuleMap(changes: Map<String, Any>, rule: Rule) {
    val dao = hushDao as RuleDaoImpl
    CollectUtils.execute(dao.database, WriteRuleFieldCallable(dao, changes, rule.id))
}
