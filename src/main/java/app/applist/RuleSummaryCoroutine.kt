/*
 * Suspendable helper chosen by kind. Kind 0 formats how many of the given rules are selected. Any
 * other kind filters the rules with FilterOptions through the view model on the IO dispatcher.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import app.hush.state.FilterOptions
import com.notification.hush.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RuleSummaryCoroutine(private val kind: Int, private val viewModel: RuleViewModel) {

    suspend operator fun invoke(rules: List<*>?, data: Any?): Any? = when (kind) {
        0 -> {
            val selected = data as List<*>?
            if (!rules.isNullOrEmpty()) {
                // A null or empty rule list gives an empty string, and a null selection counts as
                // 0.
                viewModel.context.getString(R.string.selected, selected?.size ?: 0, rules.size)
            } else {
                ""
            }
        }

        else -> {
            val options = data as FilterOptions?
            withContext(Dispatchers.IO) {
                viewModel.filterRules(rules, options)
            }
        }
    }
}
