package app.notification.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines [sources] into one flow: whether the latest value of every source is true (the app's
 * permission states and the checks of the rules that need them).
 */
class ArrayFlow(
    private val sources: Array<Flow<*>>,
    private val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        @Suppress("UNCHECKED_CAST")
        val flows = sources.asList() as List<Flow<Any?>>
        combine(flows) { values -> values.all { it == true } }.collect(collector)
    }
}
