/*
 * Feeds each SSID value from the service's Wi-Fi monitor into a BlockingRuleCollector of kind 0;
 * the task stays in collect until the flow ends or its coroutine is cancelled.
 */
package app.hush.tasks

import com.notification.hush.blocking_service.NotificationBlockingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the connected Wi-Fi network while the listener is connected.
 */
class WifiInfoCollector(
    private val service: NotificationBlockingService,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.wiFiInfoManager.ssidShared.collect(BlockingRuleCollector(service, 0))
    }
}
