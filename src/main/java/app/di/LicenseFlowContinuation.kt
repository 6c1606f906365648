package app.di

import kotlinx.coroutines.flow.FlowCollector

/**
 * The combine step of a combined flow: hands the latest value of each source to the transform and
 * emits its result. The transform is [transform] when given, else [argument].
 */
class LicenseFlowContinuation(
    val transform: Any?,
    val argument: Any?,
    val kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val function = transform ?: argument
        val result = when (values.size) {
            1 -> (function as suspend (Any?) -> Any?)(values[0])
            2 -> (function as suspend (Any?, Any?) -> Any?)(values[0], values[1])
            3 -> (function as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
            4 -> (function as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
            else -> throw IllegalArgumentException("combine of ${values.size} flows")
        }
        collector.emit(result)
    }
}
