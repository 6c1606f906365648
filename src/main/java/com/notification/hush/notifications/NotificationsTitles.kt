package com.notification.hush.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.dispatch3.UiCallback
import app.hush.state.BlockedFilter
import app.notifications.NotificationsViewModel

/** The list title: how many notifications the current filter shows. */
val NotificationsViewModel.notificationsTitle: LiveData<String>
    get() = (notificationsByFilterMode as LiveData<Pair<BlockedFilter, Any?>>).map { (filter, list) ->
        UiCallback(13, filter, this)(list) as String
    }

/** Whether the filtered list holds any entries. */
val NotificationsViewModel.hasNotifications: LiveData<Boolean>
    get() = (filteredNotifications as LiveData<Any?>).map { !(it as List<*>?).isNullOrEmpty() }
