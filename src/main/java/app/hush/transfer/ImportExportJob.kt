package app.hush.transfer

import app.blocking.DeviceUtils
import kotlinx.coroutines.CoroutineScope

class ImportExportJob(private val repo: HushViewModel, private val displayName: String) {

    suspend fun runJob(
        scope: CoroutineScope
    ) {

        // The export runs with a handler that shows a message on failure. The scope argument is
        // not passed on.
        DeviceUtils.runWithDefaults(
            ImportFailureHandler(repo)::onFailure,
            ExportRulesWriter(repo, displayName)::writeRules,
            2
        )
    }
}
