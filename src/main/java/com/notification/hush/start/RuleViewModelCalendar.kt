package com.notification.hush.start

/** While true, calendar taps pick a date range, starting at [RuleViewModel.wifiRule]. */
val RuleViewModel.isWifiSaving get() = calendarToggle
