/*
 * Hands each incoming update message to the worker's update handler.
 */
package app.rules

class UpdateDataSuspend(
    private val worker: WorkerHolder,
) : suspend (UpdateMsg) -> Unit {

    override suspend fun invoke(msg: UpdateMsg) {
        worker.handleUpdate(msg)
    }
}
