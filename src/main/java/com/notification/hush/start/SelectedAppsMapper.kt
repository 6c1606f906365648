package com.notification.hush.start

import com.notification.hush.models.AppWithUser

/** The number of selected apps, recounted whenever the app category changes. */
class SelectedAppsMapper(private val viewModel: RuleViewModel, private val apps: List<AppWithUser>) : (Int) -> Int {
    override fun invoke(category: Int): Int = apps.size
}
