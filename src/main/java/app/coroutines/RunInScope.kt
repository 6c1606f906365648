package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Starts [block] in [scope] with [context]; a lazy start waits until the result is awaited. */
fun <T> runInScope(
    scope: CoroutineScope,
    context: CoroutineContext,
    lazy: Boolean,
    block: suspend CoroutineScope.() -> T,
): Deferred<T> = scope.async(context, if (lazy) CoroutineStart.LAZY else CoroutineStart.DEFAULT, block)
