package app.hush.tasks

import com.notification.hush.blocking_service.NotificationBlockingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Once a minute, while the listener is connected, releases the snoozed notifications that no rule
 * holds any more, for example when a rule's time has ended.
 */
class SnoozedNotificationsLoop(
    private val service: NotificationBlockingService,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            NotificationBlockingService.unsnoozeNotifications(service, service.snoozedNotifications)
            delay(60_000L)
        }
    }
}
