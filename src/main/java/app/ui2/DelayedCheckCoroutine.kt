/*
 * Suspend action that waits delayMillis and then calls onReady only if ThemeUtils.isActive reports
 * the scope as active.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import telecom.ThemeUtils

internal class DelayedCheckCoroutine(
    private val delayMillis: Long,
    private val onReady: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis);
        if (ThemeUtils.isActive(scope)) {
            onReady();
        }
    }
}
