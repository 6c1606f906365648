package app.rule.refresh

import com.notification.hush.start.RuleViewModel

/** Puts the rule editor back to a new, empty rule. */
fun RuleViewModel.resetState() = resetFilters()
