/*
 * Runs RuleUpdateCallable on the view model DAO's database; that DAO must be a RuleDaoImpl, or the
 * cast throws.
 */
package app.settings

import app.database.RuleDaoImpl
import app.database.RuleUpdateCallable
import app.pipeline.CollectUtils
import com.notification.hush.settings.SettingsFragment

internal suspend fun refreshSettings(fragment: SettingsFragment) {
    val dao = fragment.viewModel.hushDao as RuleDaoImpl
    val task = RuleUpdateCallable(dao, 1)
    CollectUtils.execute(dao.database, task)
}
