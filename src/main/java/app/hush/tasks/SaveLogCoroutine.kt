/*
 * Writes a log entry through WriteRuleFieldCallable on the rule DAO's database, and wraps that
 * call as a coroutine body that holds its arguments.
 */
package app.hush.tasks

import app.database.RuleDaoImpl
import app.database.WriteRuleFieldCallable
import app.pipeline.CollectUtils
import com.notification.hush.blocking_service.NotificationBlockingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun saveLog(
    service: NotificationBlockingService,
    num: String,
    ts: Long) {
    val dao = service.getHushDao() as RuleDaoImpl
    // The last argument, 1, differs from the 0 that saveNumber passes to the same callable.
    CollectUtils.execute(dao.database, WriteRuleFieldCallable(dao, ts, num, 1))
}

class SaveLogCoroutine(
    private val service: NotificationBlockingService,
    private val key: String,
    private val unsnoozeDuration: Long,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * key becomes num and unsnoozeDuration becomes ts; the scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveLog(service, key, unsnoozeDuration)
}
