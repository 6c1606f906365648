package com.notification.hush.start

import app.hush.state.AppWithUserPlus

/** Category 2 keeps the selected apps, category 3 the unselected ones; any other keeps all. */
class FilteredAppsMapper(private val category: Int, private val viewModel: RuleViewModel) :
    (List<AppWithUserPlus>?) -> List<AppWithUserPlus>? {
    override fun invoke(apps: List<AppWithUserPlus>?): List<AppWithUserPlus>? {
        val selected = viewModel.selectedApps.value.orEmpty()
        return when (category) {
            2 -> apps?.filter { it.appWithUser in selected }
            3 -> apps?.filter { it.appWithUser !in selected }
            else -> apps
        }
    }
}
