package app.semaphore

import H7.d_2
import kotlin.jvm.internal.Lambda
import kotlinfunctions.BindingFunction

class CancellationHandler(
    val owner: d_2,
    val waiter: SemaphoreWaiter,
    val mode: Int
) : Lambda<Any?>(1), BindingFunction {

    override fun invoke(it: Any?): Any? {
        // Mode 0 only calls f. Any other mode first stores waiter.owner through d_2.h for this
        // owner, then calls f.
        when (mode) {
            0 -> {
                owner.f(waiter.owner)
            }
            else -> {
                d_2.h.set(owner, waiter.owner)
                owner.f(waiter.owner)
            }
        }
        return Unit
    }
}
