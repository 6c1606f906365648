package app.blocking.ui

import app.database.HushDao_Impl
import app.database.SetRuleEnabledCallable
import app.pipeline.CollectUtils

internal class RuleEnabledUpdater(
    private val owner: BlockingOptionsSheet,
    private val enabled: Boolean,
) {
    suspend fun update() {
        // Only works when hushDao is HushDao_Impl; otherwise it throws ClassCastException. The
        // flag write runs as one transaction.
        val dao = owner.hushDao as HushDao_Impl
        CollectUtils.runInTransaction(
            dao.database,
            SetRuleEnabledCallable(dao, enabled, owner.ruleId),
        )
    }
}
