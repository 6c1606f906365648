/*
 * Fills the blocking options sheet from a rule inside a coroutine scope. It takes the view model's
 * rule in memory first and looks the rule up by the sheet's ruleId only when that is missing, so
 * the sheet can show edits that are not yet saved.
 */
package app.blocking.ui

import com.google.android.material.materialswitch.MaterialSwitch
import com.notification.hush.databinding.BottomSheetFragmentRuleBlockingOptionsBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the rule's options in the sheet: its switches, the repeated callers' minutes and the
 * blocked-call notification summary. Without a rule the sheet keeps its defaults.
 */
class TileInfoRuleBinderCoroutine(
    private val sheet: BlockingOptionsSheet,
    private val binding: BottomSheetFragmentRuleBlockingOptionsBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The DAO is queried only when the view model's currentRule is null, and if both are null
        // nothing in the sheet changes.
        val rule = sheet.ruleViewModel.currentRule ?: sheet.hushDao.getRuleById(sheet.ruleId) ?: return
        val options = rule.blockingOptions
        (binding.repeatedCallersFeature.toggle as MaterialSwitch).isChecked = rule.allowRepeatedCallers
        (binding.notificationShade.toggle as MaterialSwitch).isChecked = options["snooze_notifications"] == "true"
        (binding.callMessageFeature.toggle as MaterialSwitch).isChecked = options["send_to_voicemail_directly"] == "true"
        val slider = binding.repeatedCallersSlider
        slider.isEnabled = rule.allowRepeatedCallers
        // The value is clamped because a Material slider throws on a value outside
        // valueFrom..valueTo. For example, 90 minutes on a 1..60 slider shows 60.
        slider.value = rule.repeatedCallersMinutesTimeSpan.toFloat().coerceIn(slider.valueFrom, slider.valueTo)
        // This runs last, after the switches are set, and takes the same blockingOptions map.
        sheet.updateNotificationSummary(options)
    }
}
