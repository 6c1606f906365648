/*
 * Adapts a suspend lambda with a CoroutineScope receiver into a suspend function that takes the
 * scope as an ordinary argument.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope

internal class ScopedInvokeCoroutine(
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }

}
