package app.async

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicInteger

/** Marks a slot whose source has not delivered a value yet. */
internal val UNINITIALIZED = Any()

/**
 * Sends each value of this flow to channel tagged with index. The last source to finish closes
 * the channel.
 */
internal suspend fun Flow<Any?>.collectIndexed(
    index: Int,
    channel: SendChannel<IndexedValue<Any?>>,
    totalCollecting: AtomicInteger
) {
    try {
        collect { value ->
            channel.send(IndexedValue(index, value))
            // Lets the other sources run between values of a fast one.
            yield()
        }
    } finally {
        if (totalCollecting.decrementAndGet() == 0) {
            channel.close()
        }
    }
}
