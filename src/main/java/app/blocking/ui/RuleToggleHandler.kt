/*
 * Handles two list callbacks, chosen by kind. kind 0 receives a rule and its new switch state,
 * writes the state in the background and shows a snackbar right away. Other kinds only dismiss the
 * fragment's current snackbar.
 */
package app.blocking.ui

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.blocking.HushUtils
import app.database.QueryHelper
import app.hush.state.RulePlus
import com.notification.hush.global.NavigationActivity
import com.notification.hush.rules.RulesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.notification.hush.models.copy

class RuleToggleHandler(
    private val fragment: RulesFragment,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> {
                val rulePlus = p0 as RulePlus
                val enabled = p1 as Boolean
                // The launch returns immediately, so the lines below run before the database write
                // finishes.
                fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    RuleToggleCoroutine(fragment, rulePlus, enabled).run()
                }
                // Only rules with a timer end set are also passed to QueryHelper. Their isEnabled
                // is flipped from the value held in rulePlus, not taken from enabled.
                if (rulePlus.rule.timerEndEpochMs != null) {
                    val preserved = rulePlus.rule.copy(isEnabled = !rulePlus.rule.isEnabled)
                    QueryHelper.updateRule(preserved, fragment.requireContext())
                }
                // All three resources are chosen from rulePlus.rule.isEnabled as passed in, not
                // from enabled. For example, isEnabled true gives 2132017925, 2131099804 and
                // 2131231543.
                val message = if (!rulePlus.rule.isEnabled) 2132017926 else 2132017925
                val color = if (rulePlus.rule.isEnabled) 2131099804 else 2131099788
                val res = if (rulePlus.rule.isEnabled) 2131231543 else 2131231475
                val view = (fragment.requireActivity() as NavigationActivity).getSnackbarAnchor()
                val c = ContextCompat.getColor(fragment.requireContext(), color)
                val duration = fragment.resources.getInteger(2131427401)
                val lifecycleOwner = fragment.viewLifecycleOwner
                HushUtils.showSnackbar(
                    container = view,
                    messageId = message,
                    iconResId = res,
                    name = rulePlus.rule.name,
                    color = c,
                    duration = duration,
                    lifecycleOwner = lifecycleOwner,
                )
            }
            else -> {
                // Both arguments are unused; only their types are checked.
                p0 as RecyclerView
                (p1 as Number).toInt()
                // Does nothing when no snackbar is held.
                fragment.snackbar?.dismiss()
            }
        }
    }
}
