package app.rules

import core.Checks
import java.util.concurrent.atomic.AtomicInteger

/** Consumes queued messages one by one until the pending counter drops to zero. */
fun CounterCoroutine(actor: k.h_2): suspend (kotlinx.coroutines.CoroutineScope) -> Unit = {
    check(((actor.w as H2.c_2).u as AtomicInteger).get() > 0)
    do {
        // Each message is consumed only while the job is active. The loop stops when the counter
        // reaches zero. For example, a counter of 3 consumes three messages.
        Checks.ensureActive((actor.t as kotlinx.coroutines.CoroutineScope).coroutineContext)
        val consume = actor.u as suspend (Any?) -> Any?
        val message = (actor.v as kotlinx.coroutines.channels.Channel<Any?>).receive()
        consume(message)
    } while (((actor.w as H2.c_2).u as AtomicInteger).decrementAndGet() != 0)
}
