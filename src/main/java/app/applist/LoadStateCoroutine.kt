/*
 * Reads the first value of the settings' rule-state flow and stores the matching RuleState
 * constant in the view model's ruleState holder.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import com.notification.hush.start.ruleState
import com.notification.hush.start.ruleStateFlow
import com.notification.hush.start.settings
import app.hush.state.RuleState
import kotlinx.coroutines.flow.first

suspend fun RuleViewModel.loadStateCoroutine() {
    val state = ruleState
    val value = settings.ruleStateFlow.first()
    // valueOf throws IllegalArgumentException when the stored name matches no constant.
    state.value = RuleState.valueOf(value)
}
