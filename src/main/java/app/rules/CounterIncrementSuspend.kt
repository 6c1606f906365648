/*
 * Bumps the shared version counter, exposes it through the IntRef, writes the new data, and, when
 * asked, posts a change notice carrying the data's hash and new version.
 */
package app.rules

import app.storage.StoreWriter
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

class CounterIncrementSuspend(
    private val version: Ref.IntRef,
    private val worker: WorkerHolder,
    private val newData: Any?,
    private val notifyListeners: Boolean,
) : suspend (StoreWriter) -> Unit {

    override suspend fun invoke(writer: StoreWriter) {
        version.element = (worker.versionCounter().version.value as AtomicInteger).incrementAndGet()
        writer.writeData(newData)

        if (notifyListeners) {
            // Null data hashes to 0.
            worker.cache.tryUpdate(ChangeNotice(newData?.hashCode() ?: 0, version.element, newData))
        }
    }
}
