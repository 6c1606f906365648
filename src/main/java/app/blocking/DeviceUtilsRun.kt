package app.blocking

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Runs [block]; a failure other than cancellation goes to [onError], a suspending handler that
 * takes the throwable, when one is given.
 */
suspend fun DeviceUtils.runWithDefaults(onError: Any? = null, block: suspend () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (onError as? suspend (Throwable) -> Any?)?.invoke(t)
    }
}

/** Resumes [continuation] with [value] unless it has already completed or been cancelled. */
fun DeviceUtils.resumeIfActive(value: Any?, continuation: CancellableContinuation<*>) {
    @Suppress("UNCHECKED_CAST")
    val target = continuation as CancellableContinuation<Any?>
    if (target.isActive) {
        target.resume(value)
    }
}

/** Logs the named event; the same as [DeviceUtils.requireValidName]. */
fun DeviceUtils.track(event: String) = requireValidName(event)
