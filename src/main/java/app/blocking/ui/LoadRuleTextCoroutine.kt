/*
 * Clones the current rule into a new, disabled rule, saves it, confirms with a snackbar, and
 * closes the sheet.
 */
package app.blocking.ui

import app.blocking.showSnackbar
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity
import java.time.ZonedDateTime
import kotlin.random.Random
import telecom.ThemeUtils
import com.notification.hush.models.copy

suspend fun BlockingOptionsSheet.loadRuleText() {
    val originalRule = hushDao.getRuleById(ruleId)
    // A missing rule is reported on the close button, and the sheet stays open.
    if (originalRule == null) { this.applyCloseButtonStyle(R.string.failed_to_clone_rule); return }
    val cloneString = getString(R.string.clone_string, originalRule.name)
    // The copy gets the clone name, a new random id and the current time, and is disabled so it
    // does not take effect on its own.
    val copyRule = originalRule.copy(name = cloneString, isEnabled = false, dateAdded = ZonedDateTime.now(), id = Random.nextLong())
    hushDao.insertRule(copyRule)
    // Throws ClassCastException if the hosting activity is not a NavigationActivity.
    val snackView = (requireActivity() as NavigationActivity).getSnackbarAnchor()
    val message = R.string.rule_has_been_cloned
    val iconId = R.drawable.ic_outline_list_l
    val tintColor = ThemeUtils.getColorFromAttr(requireContext(), 2130968943)
    // The snackbar is bound to the parent fragment's view lifecycle rather than this sheet's,
    // which dismiss() ends right after.
    val owner = requireParentFragment().viewLifecycleOwner
    snackView.showSnackbar(message, iconId, originalRule.name, tintColor = tintColor, lifecycleOwner = owner)
    dismiss()
}
