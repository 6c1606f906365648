package app.blocking.ui

import app.database.RuleDaoImpl
import app.database.SetRuleEnabledCallable
import app.pipeline.CollectUtils

internal class RuleEnabledUpdater(
    private val owner: BlockingOptionsSheet,
    private val enabled: Boolean,
) {
    suspend fun update() {
        // Only works when hushDao is RuleDaoImpl; otherwise it throws ClassCastException. The
        // flag write runs as one transaction.
        val dao = owner.hushDao as RuleDaoImpl
        CollectUtils.runInTransaction(
            dao.database,
            SetRuleEnabledCallable(dao, enabled, owner.ruleId, 1),
        )
    }
}
