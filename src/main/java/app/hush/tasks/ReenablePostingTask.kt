package app.hush.tasks

import com.notification.hush.blocking_service.NotificationBlockingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Unmutes the phone a while after a full-screen notification was blocked, once its ringing is over.
 */
class ReenablePostingTask(
    private val service: NotificationBlockingService,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5_000L)
        NotificationBlockingService.setPhoneMuted(service, false)
    }
}
