/*
 * Coroutine body for a rule export: it passes ExportRulesWriter as the work and
 * ImportFailureHandler as the failure callback to DeviceUtils.runWithDefaults. The scope argument
 * is not used, and the extra constructor drops its continuation.
 */
package app.hush.transfer

import app.blocking.DeviceUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ImportExportJob(private val repo: HushViewModel, private val displayName: String) : suspend (CoroutineScope) -> Unit {

    constructor(repo: HushViewModel, displayName: String, continuation: Continuation<*>?) : this(repo, displayName)

    override suspend fun invoke(scope: CoroutineScope) = runJob(scope)

    suspend fun runJob(
        scope: CoroutineScope
    ) {

        DeviceUtils.runWithDefaults(
            ImportFailureHandler(repo)::onFailure,
            ExportRulesWriter(repo, displayName)::writeRules,
            2
        )
    }
}
