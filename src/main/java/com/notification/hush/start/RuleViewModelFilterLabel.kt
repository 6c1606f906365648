package com.notification.hush.start

/**
 * The name of the contact filter in use, from the same list the filter label shows; blank when the
 * list has no name for it.
 */
val RuleViewModel.selectedLabel: String
    get() = context.resources.getStringArray(2130903043).getOrElse(selectionFilter.value.ordinal) { "" }
