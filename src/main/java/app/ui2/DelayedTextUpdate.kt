/*
 * Debounce step run inside the job that TextChangeListener launches. It waits delayMillis and
 * applies onResult to the text when the text is not null. It then clears jobRef so that no
 * finished job stays referenced.
 */
package app.ui2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class DelayedTextUpdate(
    private val delayMillis: Long,
    private val text: String?,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val onResult: String.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis);
        text?.onResult();
        // If the job is cancelled during the delay, this line is never reached, and the canceller
        // assigns the reference itself.
        jobRef.element = null;
    }
}
