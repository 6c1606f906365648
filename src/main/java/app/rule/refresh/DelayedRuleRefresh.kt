/*
 * Waits half a second, then resets the rule view model; cancellation during the wait skips the
 * reset.
 */
package app.rule.refresh

import com.notification.hush.start.create_rule_steps.CreateRuleFragment
import kotlinx.coroutines.delay

internal class DelayedRuleRefresh(
    private val fragment: CreateRuleFragment
) {

    suspend fun run() {
        delay(500)
        fragment.viewModel.resetState()
    }
}
