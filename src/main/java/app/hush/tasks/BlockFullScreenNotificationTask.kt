package app.hush.tasks

import android.service.notification.StatusBarNotification
import app.hush.state.HushNotification
import com.notification.hush.blocking_service.NotificationBlockingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger

/**
 * Silences a blocked full-screen notification, such as an incoming call of a messaging app: the
 * phone is muted, the call is declined where the notification offers a decline action, and a
 * record of it is posted. The record's task unmutes the phone again.
 */
class BlockFullScreenNotificationTask(
    private val service: NotificationBlockingService,
    private val notification: StatusBarNotification,
    private val ruleName: String,
    private val hushNotification: HushNotification,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotificationBlockingService.setPhoneMuted(service, true)
        try {
            NotificationBlockingService.findDeclineAction(service, notification)?.actionIntent?.send()
        } catch (e: Exception) {
            ErrorLogger.logger.error("Error declining full screen notification", arrayOf(), e)
        }
        NotificationBlockingService.postBlockedFullScreenNotification(service, notification, ruleName, hushNotification)
    }
}
