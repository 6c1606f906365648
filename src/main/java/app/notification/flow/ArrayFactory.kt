package app.notification.flow

import kotlinx.coroutines.flow.Flow

/**
 * Creates an empty array with one slot per entry of [sources]; [kind] selects
 * the element type of the array.
 */
class ArrayFactory(
    val sources: Array<Flow<*>>,
    val kind: Int
) : Function0<Array<out Any?>> {
    override fun invoke(): Array<out Any?> {
        return when (kind) {
            // Kinds 1 and 2 both give Any slots; any other kind gives Boolean slots.
            0 -> arrayOfNulls<ConditionState>(sources.size)
            1 -> arrayOfNulls<Any>(sources.size)
            2 -> arrayOfNulls<Any>(sources.size)
            else -> arrayOfNulls<Boolean>(sources.size)
        }
    }
}
