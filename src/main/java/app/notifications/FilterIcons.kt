package app.notifications

import app.hush.state.BlockedFilter
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * Checks the button of the current filter and clears the other two, in the order blocked, rule, all.
 */
internal fun updateFilterIcons(
    filter: Any?,
    blockedButton: MaterialRadioButton?,
    ruleButton: MaterialRadioButton?,
    allButton: MaterialRadioButton?
) {
    blockedButton?.isChecked = filter == BlockedFilter.BLOCKED_ONLY
    ruleButton?.isChecked = filter == BlockedFilter.RULE_ONLY
    allButton?.isChecked = filter == BlockedFilter.ALL
}
