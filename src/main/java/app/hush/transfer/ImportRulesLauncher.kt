/*
 * Imports rules from the content URI in the Intent. The content is copied into a cache file named
 * by time, decoded as ExportedHushRules and checked against a version, and then each rule is
 * inserted through HushDao. UI state goes from DismissedState to IdleState, then to EmptyState
 * after 500 ms; a version mismatch instead shows a temporary message.
 */
package app.hush.transfer

import android.content.Intent
import app.hush.state.DismissedState
import app.hush.state.EmptyState
import app.hush.state.IdleState
import app.hush.tasks.TaskRunner.runWithDefaults
import com.notification.hush.R
import com.notification.hush.models.ExportedHushRules
import com.notification.hush.models.Rule
import com.notification.hush.models.copy
import java.io.File
import java.io.FileOutputStream
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

class ImportRulesLauncher(
    private val viewModel: HushViewModel,
    private val intent: Intent,
) {

    /**
     * ExportFailureHandler is passed to runWithDefaults as the exception handler.
     */
    suspend fun launch() = runWithDefaults(
        exceptionHandler = ExportFailureHandler(viewModel),
    ) {
        viewModel.uiState.update {
            DismissedState.INSTANCE
        }
        val importedRulesDir = File(viewModel.context.cacheDir, "imported_rules").apply { mkdirs() }
        // The name includes the time down to the second, with a locale-dependent month
        // abbreviation.
        val importedRuleFile = File(
            importedRulesDir,
            "imported_rule_${
                ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyy_MMM_d_HH_mm_ss"))
            }"
        )
        viewModel.context.contentResolver.apply {
            // The !! throws if the Intent has no URI. The copy runs in 4096-byte chunks, and both
            // streams are closed by use.
            openInputStream(intent.data!!)?.use { inputStream ->
                FileOutputStream(importedRuleFile).use { outputStream ->
                    inputStream.copyTo(outputStream, 4096)
                }
            }
        }
        val importedRules =
            Json.decodeFromString<ExportedHushRules>(exportedHushRulesSerializer, importedRuleFile.readText())
        // Only the exact string 7.0.3 is accepted. Any other version deletes the file, shows a
        // message with both versions, and returns without inserting anything.
        if (importedRules.version != "7.0.3") {
            val versionMismatchMessage = viewModel.context.getString(R.string.hush_import_export_version_mismatch, importedRules.version, "7.0.3")
            importedRuleFile.delete()
            viewModel.showTemporaryMessage(versionMismatchMessage)
            return@runWithDefaults
        }
        // Imported rules get fresh ids so they don't collide with existing ones
        (importedRules.rules as List<Rule>).forEach { hushRule ->
            viewModel.hushDao.insertRule(hushRule.copy(id = Random.nextLong()))
        }
        viewModel.uiState.update {
            IdleState.INSTANCE
        }
        // Keeps IdleState visible for 500 ms before the file is deleted and state resets.
        delay(500)
        importedRuleFile.delete()
        viewModel.uiState.update { EmptyState.INSTANCE }
    }

}
