/*
 * Reacts to rule list events and fragment state, with kind choosing the handler. Cases 0 and 3
 * open a confirmation overlay whose action is a RuleDialogAction of kind 0 or 1. Cases 1, 4 and 5
 * store the rule as viewModel.editingRule and then show a sheet, and case 2 loads the rule into
 * the editor. The remaining cases take a Boolean or a list and update views, snackbars and the
 * adapter.
 */
package app.blocking.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.blocking.HushUtils
import app.hush.state.RulePlus
import app.hush.state.RuleType
import app.obrefen.ui.ObreFenBottomSheetFragment
import telecom.ThemeUtils
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity
import com.notification.hush.rules.RulesFragment
import kotlinx.coroutines.launch
import timber.log.Timber

class RulesFragmentObserver(
    private val fragment: RulesFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (kind) {
            // The overlay gets the rule's name and a RuleDialogAction of kind 0, which deletes the
            // rule when run.
            0 -> {
                val rulePlus = p0 as RulePlus
                fragment.updateOverlay(
                    true,
                    2132017376,
                    2132017375,
                    rulePlus.rule.name,
                    RuleDialogAction(fragment, rulePlus, 0),
                )
            }
            1 -> {
                val rulePlus = p0 as RulePlus
                val rule = rulePlus.rule
                fragment.viewModel.editingRule = rule
                // Only TIME_BASED and DATE_BASED rules open a sheet. For any other type,
                // editingRule is still set but nothing is shown.
                when (rule.type) {
                    RuleType.TIME_BASED -> {
                        WeeklyRuleFragment().show(fragment.childFragmentManager, "WeeklyRuleFragment")
                    }
                    RuleType.DATE_BASED -> {
                        CalendarDatesSheet().show(fragment.childFragmentManager, "CalendarSheetFragment")
                    }
                    else -> {
                    }
                }
            }
            2 -> {
                val rulePlus = p0 as RulePlus
                // Runs in the view's lifecycle scope, so the load is cancelled if the view is
                // destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    loadRuleIntoEditor(rulePlus, fragment)
                }
            }
            // Same overlay flow as case 0, but the action is kind 1, which passes the rule to
            // insertNewRule.
            3 -> {
                val rulePlus = p0 as RulePlus
                fragment.updateOverlay(
                    true,
                    2132017343,
                    2132017342,
                    rulePlus.rule.name,
                    RuleDialogAction(fragment, rulePlus, 1),
                )
            }
            4 -> {
                val rulePlus = p0 as RulePlus
                val rule = rulePlus.rule
                fragment.viewModel.editingRule = rule
                val sheet = BlockingOptionsSheet()
                // The sheet also receives the rule id in its arguments under RULE_ID_KEY.
                sheet.arguments = bundleOf("RULE_ID_KEY" to rule.id)
                sheet.show(fragment.childFragmentManager, "RuleBlockingOptionsBottomSheetFragment")
            }
            5 -> {
                val rulePlus = p0 as RulePlus
                val rule = rulePlus.rule
                fragment.viewModel.editingRule = rule
                val sheet = ObreFenBottomSheetFragment()
                sheet.arguments = bundleOf("RULE_ID_KEY" to rule.id)
                sheet.show(fragment.childFragmentManager, "ObreFenFragment")
            }
            6 -> {
                val bool = p0 as Boolean
                Timber.tag("%$")
                Timber.d("initialLoadingFinished: $bool")
                // The loading layout always gets the opposite visibility value to the
                // import/export button and the scroll view. bool false gives 0 to the loading
                // layout and 8 to the other two.
                fragment.binding.loadingLayout.root.visibility = if (!bool) 0 else 8
                fragment.binding.importExportButton.visibility = if (bool) 0 else 8
                fragment.binding.scrollView.visibility = if (bool) 0 else 8
            }
            7 -> {
                // null leaves everything unchanged. true and false both reset the UI job token,
                // then show a snackbar, delayed by 600 ms, only while the selected nav item is
                // nav_rules.
                val bool = p0 as Boolean?
                val messageRes =
                    if (bool == true) {
                        2132017400
                    } else {
                        2132017401
                    }
                val iconRes = if (bool == true) 2131231494 else 2131231480
                // Only the true branch passes a theme color and an explicit duration; the false
                // branch leaves both to the helper's defaults.
                if (bool == true) {
                    fragment.viewModel.resetUiJobToken(null)
                    val selected = (fragment.requireActivity() as NavigationActivity).selectedNavItemId
                    if (selected != null && selected == R.id.nav_rules) {
                        val view = (fragment.requireActivity() as NavigationActivity).getSnackbarAnchor()
                        val duration = fragment.resources.getInteger(2131427401)
                        val color = ThemeUtils.resolveColor(fragment.requireContext(), 2130968943)
                        HushUtils.showSnackbar(
                            container = view,
                            messageId = messageRes,
                            iconResId = iconRes,
                            color = color,
                            duration = duration,
                            lifecycleOwner = fragment.viewLifecycleOwner,
                            delayMs = 600L,
                        )
                    }
                } else if (bool == false) {
                    fragment.viewModel.resetUiJobToken(null)
                    val selected = (fragment.requireActivity() as NavigationActivity).selectedNavItemId
                    if (selected != null && selected == R.id.nav_rules) {
                        HushUtils.showSnackbar(
                            container = (fragment.requireActivity() as NavigationActivity).getSnackbarAnchor(),
                            messageId = messageRes,
                            iconResId = iconRes,
                            lifecycleOwner = fragment.viewLifecycleOwner,
                            delayMs = 600L,
                        )
                    }
                }
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p0 as List<RulePlus>?
                fragment.adapter.submitList(list)
                // For a null or empty list nonEmpty is false, so no list!! below is ever
                // evaluated, because the && or || stops first.
                val nonEmpty = list != null && list.isNotEmpty()
                val titleRes = if (nonEmpty) 2132017191 else 2132017755
                val messageRes = if (nonEmpty) 2132017192 else 2132017756
                // For example, one rule makes sortIcon 4 and disabled and deleteAllIcon 8. Three
                // rules make sortIcon 0 and enabled and deleteAllIcon 0.
                fragment.binding.sortIcon.visibility = if (list != null && list.size >= 2) 0 else 4
                fragment.binding.sortIcon.isEnabled = nonEmpty && list!!.size > 1
                fragment.binding.deleteAllIcon.visibility = if (!nonEmpty || list!!.size <= 1) 8 else 0
                fragment.binding.emptyImage.setImageResource(2131231425)
                // The empty-state title and message are set on every update, with different
                // strings for empty and non-empty lists.
                fragment.binding.emptyTitle.text = fragment.getString(titleRes)
                fragment.binding.emptyMessage.text = fragment.getString(messageRes)
            }
            else -> {
                // false dims the scroll view to 0.05 alpha and gives the overlay root 0; true
                // restores full alpha and gives it 8.
                val bool = p0 as Boolean
                fragment.binding.scrollView.alpha = if (!bool) 0.05f else 1.0f
                fragment.binding.overlayLayout.root.visibility = if (!bool) 0 else 8
            }
        }
    }
}
