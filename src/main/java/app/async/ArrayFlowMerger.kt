/*
 * Merges several flows into arrays holding each source's latest value. One coroutine per source is
 * launched in scope, and each sends indexed values into a shared channel. This function drains
 * that channel in batches. A batch ends when the channel is momentarily empty or when one source
 * shows up twice in it. Once every source has delivered at least once, each finished batch calls
 * transform with the current values. The loop ends when receiveCatching yields no value.
 */
package app.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

suspend fun ArrayFlowMerger(
    scope: CoroutineScope,
    sources: Array<out Flow<Any?>>,
    initial: () -> Array<Any?>?,
    transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    collector: FlowCollector<Any?>
) {
    val size = sources.size
    if (size == 0) return

    // UNINITIALIZED is compared by identity, so a null from a source still counts as a real value.
    val latest = Array<Any?>(size) { UNINITIALIZED }
    // The buffer holds one pending value per source.
    val channel = Channel<IndexedValue<Any?>>(size)
    var missing = size

    val totalCollecting = AtomicInteger(size)

    repeat(size) {
        scope.launch { sources[it].collectIndexed(it, channel, totalCollecting) }
    }
    // Batch number in which each source last delivered a value; a source seen twice ends the batch
    var marker: Byte = 1
    val markers = ByteArray(size)
    var received = channel.receiveCatching().getOrNull()
    while (received != null) {
        var listEntry: IndexedValue<Any?>? = received
        do {
            val index = listEntry!!.index
            val prev = latest[index]
            // The value is stored before the repeat check, so a repeated source's newer value
            // replaces the older one before the batch breaks.
            latest[index] = listEntry.value
            if (prev === UNINITIALIZED) {
                --missing
            }
            if (markers[index] == marker) {
                break
            } else {
                markers[index] = marker
            }
            listEntry = channel.tryReceive().getOrNull()
        } while (listEntry != null)

        // For example, with three sources, missing goes 3, 2, 1, 0 as each first value arrives,
        // and transform stays silent until then.
        if (missing == 0) {
            val mapped = initial()
            if (mapped != null) {
                // mapped must be at least size long, or copyInto throws.
                latest.copyInto(mapped)
                transform(collector, mapped)
            } else {
                transform(collector, latest)
            }
        }
        ++marker
        received = channel.receiveCatching().getOrNull()
    }
}
