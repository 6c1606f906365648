package notificationlist

import app.notifications.NotificationsViewModel
import app.notifications.loadTodayNotifications
import kotlinx.coroutines.CoroutineScope

/** Loads today's notifications into [viewModel] and marks them loaded. */
internal fun LoadNotificationsJob(viewModel: NotificationsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.loadTodayNotifications()
    viewModel.notificationsLoaded = true
}
