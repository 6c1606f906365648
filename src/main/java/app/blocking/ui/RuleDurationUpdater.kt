package app.blocking.ui

import app.database.RuleDaoImpl
import app.database.SetRuleFlagCallable
import app.pipeline.CollectUtils

internal class RuleDurationUpdater(
    private val owner: BlockingOptionsSheet,
    private val duration: Float,
) {
    /**
     * Stores the slider value as whole minutes, truncated toward zero, e.g. 7.6 becomes 7. hushDao
     * must be RuleDaoImpl, or the cast throws.
     */
    suspend fun update() {
        val dao = owner.hushDao as RuleDaoImpl
        CollectUtils.runInTransaction(
            dao.database,
            SetRuleFlagCallable(
                dao,
                duration.toInt(),
                owner.ruleId,
            ),
        )
    }
}
