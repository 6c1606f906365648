/*
 * Exports every stored rule as JSON to a timestamped file in the app cache and publishes a
 * shareable content URI through the view model's UI state. The state moves from LoadingState to
 * ExportSuccess and then back to EmptyState.
 */
package app.hush.transfer

import androidx.core.content.FileProvider
import app.database.RuleDaoImpl
import app.hush.state.EmptyState
import app.hush.state.ExportSuccess
import app.hush.state.LoadingState
import com.notification.hush.models.ExportedHushRules
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

class ExportRulesWriter(private val repo: HushViewModel, private val displayName: String) {

    suspend fun writeRules() {
        repo.uiState.update { LoadingState.INSTANCE }
        val rules = repo.hushDao.getAllRules();

        val json = Json.encodeToString(exportedHushRulesSerializer, ExportedHushRules(rules));
        // The name part is a four-digit year, the default locale's short month name, an unpadded
        // day, then two-digit hour, minute and second, so names stay unique to the second.
        val formatter = DateTimeFormatter.ofPattern("yyyy_MMM_d_HH_mm_ss");
        val date = ZonedDateTime.now().format(formatter);
        val filename = "hush_rules_exported_on_$date.json";
        val file = File(repo.context.cacheDir, filename)
        file.writeText(json);
        // The authority is the package name plus ".fileprovider"; FileProvider throws
        // IllegalArgumentException unless a provider with that authority maps the cache directory.
        val uri = FileProvider.getUriForFile(repo.context, "${repo.context.packageName}.fileprovider", file);
        repo.uiState.update { ExportSuccess(uri, displayName) }
        // The success state stays visible to collectors for half a second; without the reset,
        // uiState would keep holding it and hand it to every later collector.
        delay(500);

        repo.uiState.update { EmptyState.INSTANCE }
    }
}
