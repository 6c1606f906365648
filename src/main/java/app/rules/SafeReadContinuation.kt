/*
 * Reads the store state once and turns any thrown error into a failure tagged with the store's
 * current version, so the call itself never throws; the result is always paired with true.
 */
package app.rules

class SafeReadContinuation(private val store: DataStoreHolder) {
    suspend operator fun invoke(): Pair<ReadResult, Boolean> {
        val result: ReadResult = try {
            store.readState(true)
        } catch (e: Throwable) {
            ReadFailure(store.versionSource.currentVersion(), e)
        }
        return Pair(result, true)
    }
}
