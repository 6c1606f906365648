package com.notification.hush.start

import app.hush.state.AppListFilter
import app.hush.state.InitialLoading

/** While the apps are still loading the search shows as loading. */
class AppSearchStateMapper(private val appsLoading: Boolean) : (AppListFilter) -> AppListFilter {
    override fun invoke(state: AppListFilter): AppListFilter = if (appsLoading) InitialLoading.instance else state
}
