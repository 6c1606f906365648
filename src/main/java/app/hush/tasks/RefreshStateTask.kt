package app.hush.tasks

import com.notification.hush.blocking_service.NotificationBlockingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the service's enabled rules up to date while the listener is connected, and releases the
 * snoozed notifications that the changed rules no longer hold.
 */
class RefreshStateTask(
    private val service: NotificationBlockingService,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.getHushDao().observeAllRules().collect { rules ->
            val enabledRules = rules.filter { it.isEnabled }
            service.snoozedNotifications = enabledRules
            NotificationBlockingService.unsnoozeNotifications(service, enabledRules)
        }
    }
}
