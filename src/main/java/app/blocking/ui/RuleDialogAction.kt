/*
 * Runs the confirm action of a rule overlay: a snackbar naming the rule is shown at once, then a
 * database job is launched on Dispatchers.IO in the view model's scope, so the snackbar never
 * waits for the write. kind 0 deletes the rule through RuleUpdateCoroutine, and any other kind
 * passes it to insertNewRule.
 */
package app.blocking.ui

import androidx.lifecycle.viewModelScope
import app.blocking.HushUtils
import app.hush.state.RulePlus
import telecom.ThemeUtils
import com.notification.hush.global.NavigationActivity
import com.notification.hush.rules.RulesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RuleDialogAction(
    private val fragment: RulesFragment,
    private val rulePlus: RulePlus,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // RulesFragmentObserver creates kind 0 in its case 0. No color is passed here, so the
            // snackbar uses the helper's default.
            0 -> {
                HushUtils.showSnackbar(
                    container = (fragment.requireActivity() as NavigationActivity).getSnackbarAnchor(),
                    messageId = 2132017923,
                    iconResId = 2131231490,
                    name = rulePlus.rule.name,
                    lifecycleOwner = fragment.viewLifecycleOwner,
                )
                fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    RuleUpdateCoroutine(rulePlus, fragment).run()
                }
            }
            else -> {
                // Every kind other than 0 lands here, and RulesFragmentObserver passes 1. This
                // snackbar adds a color resolved from the current theme.
                HushUtils.showSnackbar(
                    container = (fragment.requireActivity() as NavigationActivity).getSnackbarAnchor(),
                    messageId = 2132017338,
                    iconResId = 2131231486,
                    name = rulePlus.rule.name,
                    color = ThemeUtils.resolveColor(fragment.requireContext(), 2130968943),
                    lifecycleOwner = fragment.viewLifecycleOwner,
                )
                fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    insertNewRule(rulePlus, fragment)
                }
            }
        }
    }
}
