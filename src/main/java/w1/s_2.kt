package w1

import app.hush.state.AppWithUserPlus
import app.hush.state.SimSelection
import app.hush.state.SimSlot2
import com.notification.hush.start.RuleViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The rule editor's merged coroutine body, launched by app.rules.DispatchLambda. Kind 2 gets a
 * search query, an app list and a category position, and filters the apps whose name holds the
 * query by that category. Kind 3 gets the phone filter, the active SIM slot and the selection, and
 * makes the SIM filter follow the slot.
 */
class s_2(
    private val viewModel: RuleViewModel,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (kind == 2) {
            val query = (first as String?).orEmpty()
            @Suppress("UNCHECKED_CAST")
            val apps = (second as List<AppWithUserPlus>?)?.filter { it.appWithUser.appName.contains(query, ignoreCase = true) }
            viewModel.filterApps(third as Int? ?: 0, apps)
        } else {
            when (second as SimSlot2?) {
                SimSlot2.SIM1 -> viewModel.setSimFilter(SimSelection.SIM1)
                SimSlot2.SIM2 -> viewModel.setSimFilter(SimSelection.SIM2)
                SimSlot2.BOTH -> viewModel.setSimFilter(SimSelection.BOTH_SIMS)
                null -> Unit
            }
        }
        return Unit
    }
}
