/*
 * Exports the current rule as a shareable JSON file. The rule is looked up by ruleId, wrapped in
 * ExportedHushRules, and encoded with the shared serializer. The JSON is written to the app cache
 * and then offered to other apps through a chooser.
 */
package app.blocking.ui

import android.content.Intent
import androidx.core.content.FileProvider
import app.hush.transfer.exportedHushRulesSerializer
import com.notification.hush.R
import com.notification.hush.models.ExportedHushRules
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json

suspend fun BlockingOptionsSheet.exportRule() {
    val rule = hushDao.getRuleById(ruleId)
    // If the rule no longer exists, the failure is shown on the close button and no file is
    // written.
    if (rule == null) { this.applyCloseButtonStyle(R.string.failed_to_export_rule); return }
    val exportData = ExportedHushRules(listOf(rule))
    val json = Json.encodeToString(exportedHushRulesSerializer, exportData)
    val ctx = requireContext().applicationContext
    // The timestamp makes each export's name distinct down to the second, so a new export does not
    // overwrite an earlier one unless both happen in the same second.
    val fileName = "hush_rule_exported_on_${DateTimeFormatter.ofPattern("yyyy_MMM_d_HH_mm_ss").format(ZonedDateTime.now())}.json"
    val dir = File(ctx.cacheDir, fileName)
    dir.writeText(json)
    // The authority must match the FileProvider declared for the app, or getUriForFile throws.
    val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", dir)
    val intent = Intent().apply {
        action = Intent.ACTION_SEND; type = "application/json"
        // setFlags replaces any flags already on the intent. The read grant lets the receiving app
        // open the cache file through the URI.
        putExtra(Intent.EXTRA_STREAM, uri); setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(Intent.createChooser(intent, getString(R.string.export_rule, rule.name)))
}
