package com.notification.hush.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.notification.hush.models.AppWithUser

/** The selected apps whose name contains the query, ignoring case; all of them for an empty query. */
class AppQueryMapper(private val viewModel: RuleViewModel, private val query: String?) :
    (List<AppWithUser>) -> LiveData<List<AppWithUser>> {
    override fun invoke(apps: List<AppWithUser>): LiveData<List<AppWithUser>> =
        MutableLiveData(if (query.isNullOrEmpty()) apps else apps.filter { it.appName.contains(query, ignoreCase = true) })
}
