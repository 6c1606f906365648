/*
 * Runs a query once at start and again on each signal on a conflated channel, passing each result
 * to the collector.
 */
package app.pipeline

import androidx.room.RoomDatabase

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

internal suspend fun <T> CoroutineScope.flowProducer(
    inTransaction: Boolean, database: RoomDatabase, collector: FlowCollector<T>,
    units: Array<String>, task: Callable<T>,
) {
    val callbackChannel =
        Channel<kotlin.Unit>(
            Channel.CONFLATED,
        )
    val producerState = ProducerState(units, callbackChannel, 0)
    // Initial signal so the first query runs immediately.
    callbackChannel.trySend(kotlin.Unit)
    AppLogger.log(this.coroutineContext[TransactionMarker.Key])
    val changes =
        if (inTransaction) observeAll(database) else observeRecent(database)
    // Rendezvous channel: each send in the loop waits until emitAll passes the result on, so the
    // next query waits for the collector.
    val results = Channel<T>()
    launch(changes) {
        flowCollectLoop(database, producerState, callbackChannel, task, results)
    }
    collector.emitAll(results)
}
