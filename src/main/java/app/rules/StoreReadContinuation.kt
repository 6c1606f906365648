/*
 * Emits the store's current value, then keeps emitting later values from the store cache until the
 * cache reaches an empty state.
 */
package app.rules

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

class StoreReadContinuation(private val store: DataStoreHolder) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The first read runs in the store scope's context, not the collector's.
        val state = withContext(store.scope.coroutineContext) { store.readState(false) }
        // An initial failure is rethrown. An initial empty state returns without emitting anything
        // and without subscribing to the cache.
        when (state) {
            is ReadSuccess -> collector.emit(state.value)
            is ReadBug -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is ReadFailure -> throw state.error
            is ReadEmpty -> return
        }
        // Follow later states from the cache after the initial one has been emitted
        collector.emitAll(
            store.cache.flow
                .takeWhile { it !is ReadEmpty }
                .dropWhile { it == state }
                .map {
                    // Entries get here only after takeWhile has cut the cache flow at the first
                    // empty state and dropWhile has skipped entries equal to the state already
                    // emitted, so that value is not sent twice.
                    when (it) {
                        is ReadFailure -> throw it.error
                        is ReadSuccess -> it.value
                        is ReadEmpty, is ReadBug -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
        )
    }
}
