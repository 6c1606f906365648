package app.di

import androidx.navigation.NavBackStackEntry
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense
import com.notification.hush.R
import com.notification.hush.models.Rule

/**
 * Whether the missing-permissions card shows: a permission the rules need is missing, a rule is on,
 * the licence is paid or in trial, and the permissions screen itself is not open.
 */
class HushStateCombiner(val kind: Int) : suspend (Any?, Any?, NavBackStackEntry, List<Rule>) -> Boolean {
    override suspend fun invoke(permissionsGranted: Any?, license: Any?, entry: NavBackStackEntry, rules: List<Rule>): Boolean {
        val licensed = license is PaidLicense || license is TrialLicense
        return permissionsGranted == false && licensed && rules.any { it.isEnabled } &&
            entry.destination.id != R.id.permissionsFragment
    }
}
