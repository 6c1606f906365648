/*
 * Runs a suspend block and hands any failure other than cancellation to a handler.
 */
package app.hush.tasks

import app.hush.transfer.ExportFailureHandler
import kotlin.coroutines.cancellation.CancellationException

object TaskRunner {

    suspend fun runWithDefaults(
        exceptionHandler: ExportFailureHandler,
        block: suspend () -> Unit,
    ) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            exceptionHandler.onFailure(t)
        }
    }
}
