package app.rules

import java.io.Closeable
import java.util.concurrent.atomic.AtomicReference

/** The last state a store published; a final state is kept once set. */
class StateCache(initial: Any?) {
    private val current = AtomicReference(initial)

    val value: Any? get() = current.get()

    /** Replaces the state unless a final one is already in place; true when it was replaced. */
    fun tryUpdate(state: Any?): Boolean {
        while (true) {
            val old = current.get()
            if (old is FailedState) return false
            if (current.compareAndSet(old, state)) return true
        }
    }
}

/** The final state of a store that stopped with [error]. */
class FailedState(val error: Throwable)

/** A store's state cache and its lazily opened connection. */
class WorkerHolder(
    val cache: StateCache,
    val connectionDelegate: Lazy<Closeable>,
)
