package notificationlist

import app.notifications.NotificationsViewModel
import app.notifications.loadTodayNotifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads today's notifications into [viewModel] and marks them loaded. The load writes LiveData
 * values, so it runs on the main thread; its queries suspend off it.
 */
internal fun LoadNotificationsJob(viewModel: NotificationsViewModel): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.Main) {
        viewModel.loadTodayNotifications()
        viewModel.notificationsLoaded = true
    }
}
