/*
 * Opens the rules filter menu, anchored at the left-bottom corner of the binding's anchor view.
 * The menu shows two labels from string resources and preselects the option that matches the value
 * stored in timeFlow. Selections are handled by a SwitchedCallback built with 2, the fragment and
 * the group list. ShowRuleSheetCoroutine wraps this call as a launchable function value and
 * ignores its continuation argument.
 */
package app.blocking.ui

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.binding.FragmentRulesBinding
import app.blocking.Corner
import app.blocking.HushUtils
import app.blocking.Section
import app.hush.state.RuleState
import app.ui2.SwitchedCallback
import com.notification.hush.R
import com.notification.hush.rules.RulesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.showRuleSheet(fragment: RulesFragment, binding: FragmentRulesBinding, group: List<*>) {
    val hushUtils: HushUtils.Companion = HushUtils
    val context: Context = fragment.requireContext()
    val lifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
    val labels: List<String> = listOf(fragment.getString(R.string.filter_out_instance_0), fragment.getString(R.string.filter_out_instance_1))
    val emptyItems: List<Int> = emptyList()
    val anchor: ImageView = binding.anchor
    val corner: Corner = Corner.LEFT_BOTTOM
    val section: Section = Section.RULES
    val options: Array<RuleState> = RuleState.values()
    val storedState: Any = fragment.dataStoreManager.timeFlow.first()
    // Preselect the option that is currently stored.
    val index: Int = options.indexOf(RuleState.valueOf(storedState as String))
    val rulesByCategoryAnonHandler: SwitchedCallback = SwitchedCallback(2, fragment, group)
    hushUtils.showFilterMenu(context, lifecycleOwner, labels, emptyItems, emptyList(), anchor, section, corner, index, 17, rulesByCategoryAnonHandler, false, false)
}

/**
 * The continuation parameter is neither stored nor used; invoke only forwards to showRuleSheet.
 */
class ShowRuleSheetCoroutine(
    private val fragment: RulesFragment,
    private val binding: FragmentRulesBinding,
    private val group: List<*>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.showRuleSheet(fragment, binding, group)
}
