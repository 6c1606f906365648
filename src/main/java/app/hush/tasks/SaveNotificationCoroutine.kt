/*
 * Saves a notification to the database, stamped with the time of saving, and wraps that save as a
 * coroutine body.
 */
package app.hush.tasks

import app.database.RuleDaoImpl
import app.hush.state.HushNotification
import app.pipeline.CollectUtils
import callables.SaveNotificationCallable
import com.notification.hush.blocking_service.NotificationBlockingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun saveNotification(
    service: NotificationBlockingService,
    hushNotification: HushNotification) {
    val hushNotification2 = hushNotification
    // A notification whose userId is -1 is skipped, and nothing is written for it.
    if (hushNotification2.userId != -1) {
        val dao = service.getHushDao() as RuleDaoImpl
        // Store a copy stamped with the time of saving
        val stamped = hushNotification2.copy(savedAt = System.currentTimeMillis())
        // Only the stamped copy is written, so the caller's object keeps its original savedAt.
        CollectUtils.execute(dao.database, SaveNotificationCallable(4, dao, stamped))
    }
}

class SaveNotificationCoroutine(
    private val hushNotification: HushNotification,
    private val service: NotificationBlockingService,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the held notification and service are passed straight to
     * saveNotification.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveNotification(service, hushNotification)
}
