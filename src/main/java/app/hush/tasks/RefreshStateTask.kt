package app.hush.tasks

import com.notification.hush.blocking_service.NotificationBlockingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the service's enabled rules up to date while the listener is connected.
 */
class RefreshStateTask(
    private val service: NotificationBlockingService,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.getHushDao().observeAllRules().collect(BlockingRuleCollector(service, 1))
    }
}
