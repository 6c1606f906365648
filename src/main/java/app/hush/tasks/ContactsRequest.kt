/*
 * Sets the blocked flag of one stored notification with the DAO's shared prepared update
 * statement, run inside a database transaction, and wraps that as a suspend task taking a
 * coroutine scope.
 */
package app.hush.tasks

import app.database.RuleDaoImpl
import app.pipeline.CollectUtils
import com.notification.hush.blocking_service.NotificationBlockingService
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the stored notification with the given id as blocked by Hush (blockedByHush = 1).
 */
suspend fun markBlockedByHush(
    service: NotificationBlockingService,
    key: String) {
    val dao = service.getHushDao() as RuleDaoImpl
    CollectUtils.execute(dao.database, Callable {
        val sharedStatement = dao.notificationsStatement
        val statement = sharedStatement.acquire()
        // Placeholder 1 gets the flag value 1 and placeholder 2 gets the key; this order must
        // match the statement's SQL.
        statement.bindLong(1, 1L)
        statement.bindString(2, key)
        try {
            // Changes commit only once setTransactionSuccessful is reached; the endTransaction in
            // finally rolls back otherwise.
            dao.database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        } finally {
            // Returns the borrowed statement to the shared holder even when the update or the
            // transaction throws.
            sharedStatement.release(statement)
        }
        Unit
    })
}

class ContactsRequest(
    private val service: NotificationBlockingService,
    private val key: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; only service and key reach the update.
     */
    override suspend fun invoke(scope: CoroutineScope) = markBlockedByHush(service, key)
}
