package data

import kotlinx.coroutines.flow.Flow

/**
 * A query that runs when [second] is collected; nothing is read before that.
 */
class DeferredResult<T>(@JvmField val second: Flow<T>)
