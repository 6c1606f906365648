package app.notification.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines [sources] into one flow of arrays holding the latest value of each source, in order.
 */
class ArrayFlow(
    private val sources: Array<Flow<*>>,
    private val kind: Int,
) : Flow<Array<Any?>> {
    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        @Suppress("UNCHECKED_CAST")
        val flows = sources.asList() as List<Flow<Any?>>
        combine(flows) { values -> values }.collect(collector)
    }
}
