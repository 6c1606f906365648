/*
 * Performs two database writes for a number, a rule-field write followed by a SaveNumberCallable
 * write, and wraps them as a coroutine body.
 */
package app.hush.tasks

import app.database.RuleDaoImpl
import app.database.WriteRuleFieldCallable
import app.pipeline.CollectUtils
import callables.SaveNumberCallable
import com.notification.hush.blocking_service.NotificationBlockingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun saveNumber(
    service: NotificationBlockingService,
    timestamp: Long,
    num: String,
    str: String) {
    val ruleDao = service.getHushDao() as RuleDaoImpl
    // This uses the same callable as saveLog, but with 0 as its last argument, and it runs before
    // the number is saved.
    CollectUtils.execute(ruleDao.database, WriteRuleFieldCallable(ruleDao, timestamp, num, 0))
    val numberDao = service.getHushDao() as RuleDaoImpl
    CollectUtils.execute(numberDao.database, SaveNumberCallable(numberDao, str, num, 9))
}

class SaveNumberCoroutine(
    private val service: NotificationBlockingService,
    private val ruleId: Long,
    private val key: String,
    private val ruleName: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The constructor fields are passed positionally to saveNumber; the scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveNumber(service, ruleId, key, ruleName)
}
