/*
 * Runs flowProducer inside coroutineScope so the loop it launches is a child. This call returns
 * only after that child ends, and cancelling it cancels the loop.
 */
package app.pipeline

import androidx.room.RoomDatabase

import java.util.concurrent.Callable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.scopeRunner(
    inTransaction: Boolean,
    database: RoomDatabase,
    sources: Array<String>,
    producer: Callable<T>,
) {
    coroutineScope {
        flowProducer(inTransaction, database, this@scopeRunner, sources, producer)
    }
}
