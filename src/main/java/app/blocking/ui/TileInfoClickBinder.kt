/*
 * Loads the rule that the tile sheet was opened for and gives the first button a click handler
 * bound to it. When no rule is found, it shows a message, reports the error and closes the sheet.
 */
package app.blocking.ui

import app.clicks.ClickHandler
import app.logging.ErrorLogger
import kotlinresults.AppUtils
import com.notification.hush.R
import com.notification.hush.databinding.BottomSheetFragmentTileInfoBinding

internal class TileInfoClickBinder(
    private val fragment: TileInfoFragment,
    private val binding: BottomSheetFragmentTileInfoBinding,
) {
    suspend fun bind() {
        val dao = fragment.hushDao
        // A missing argument becomes -1, which is passed to the lookup like any other ID.
        val ruleId = fragment.ruleId ?: -1L
        val rule = dao.getRuleById(ruleId)
        if (rule == null) {
            AppUtils.showMessage(fragment, R.string.error_no_rule_id_found)
            ErrorLogger.report(Throwable("RuleIsNullForTile"))
            fragment.dismiss()
            return
        }

        binding.firstButton.setOnClickListener(ClickHandler(18, fragment, rule))
    }
}
