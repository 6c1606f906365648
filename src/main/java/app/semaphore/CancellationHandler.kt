/*
 * A one-argument callback that ignores its argument, unlocks owner on behalf of waiter.owner, and
 * returns Unit.
 */
package app.semaphore

import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Lambda

class CancellationHandler(
    val owner: Mutex,
    val waiter: SemaphoreWaiter,
    val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        // Every mode unlocks the mutex on behalf of waiter.owner.
        when (mode) {
            0 -> {
                // Mutex.unlock throws IllegalStateException if the mutex is not locked by that
                // owner.
                owner.unlock(waiter.owner)
            }
            else -> {
                owner.unlock(waiter.owner)
            }
        }
        return Unit
    }
}
