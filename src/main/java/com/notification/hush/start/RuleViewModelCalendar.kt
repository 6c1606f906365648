package com.notification.hush.start

/** While true, calendar taps pick a date range, starting at [RuleViewModel.wifiRule]. */
val RuleViewModel.isWifiSaving get() = calendarToggle

/** The date whose blocking times the time slider edits; null when none is picked. */
val RuleViewModel.errorState get() = selectedDate
