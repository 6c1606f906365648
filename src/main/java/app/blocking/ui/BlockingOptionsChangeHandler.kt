/*
 * Turns a switch or slider change into a saved rule. Kinds 0 and 1 copy the view model's current
 * rule with new repeated-caller settings, store the copy there and insert it through the DAO. Kind
 * 2 and every kind other than 0 or 1 go through the sheet's saveRuleOption instead.
 */
package app.blocking.ui

import androidx.lifecycle.lifecycleScope
import com.google.android.material.slider.Slider
import com.notification.hush.databinding.BottomSheetFragmentRuleBlockingOptionsBinding
import com.notification.hush.models.Rule
import kotlinx.coroutines.launch

/**
 * Saves the sheet's switches and slider: kind 0 allows repeated callers, 1 takes the slider's
 * minutes for them, 2 snoozes instead of cancelling notifications, 3 sends calls straight to
 * voicemail.
 */
class BlockingOptionsChangeHandler(
    private val sheet: BlockingOptionsSheet,
    private val binding: BottomSheetFragmentRuleBlockingOptionsBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // The argument is cast to the type the kind expects, so a mismatched value throws
                // ClassCastException.
                val checked = p0 as Boolean
                binding.repeatedCallersSlider.isEnabled = checked
                updateRule { withRepeatedCallers(it, checked, it.repeatedCallersMinutesTimeSpan) }
            }
            1 -> {
                // toInt truncates, so a slider at 14.7 saves 14 minutes.
                val minutes = (p0 as Slider).value.toInt()
                updateRule { withRepeatedCallers(it, it.allowRepeatedCallers, minutes) }
            }
            2 -> sheet.saveRuleOption("snooze_notifications", p0 as Boolean, null)
            else -> sheet.saveRuleOption("send_to_voicemail_directly", p0 as Boolean, null)
        }
    }

    /**
     * The arguments are positional, so their order must match Rule's constructor; only allow and
     * minutes differ from rule.
     */
    private fun withRepeatedCallers(rule: Rule, allow: Boolean, minutes: Int) = Rule(
        rule.type, rule.name, rule.isEnabled, rule.dateAdded, rule.timeFrame, rule.hasBlockingTimeFrame,
        rule.wifiNetwork, rule.blockingOptions, rule.appsWithUser, rule.advancedAppBlocking, rule.phoneBlockPolicy,
        rule.blockOnDates, rule.smsBlockingMode, rule.weeklyBlockingMode, rule.hasBlackList, allow, rule.sendSMS,
        rule.smsText, rule.timerEndEpochMs, minutes, rule.id
    )

    private fun updateRule(change: (Rule) -> Rule) {
        val viewModel = sheet.ruleViewModel
        val rule = viewModel.currentRule ?: return
        val updated = change(rule)
        // The view model gets the new rule before the write, so the next change builds on it even
        // if the insert has not finished.
        viewModel.currentRule = updated
        sheet.viewLifecycleOwner.lifecycleScope.launch { sheet.hushDao.insertRule(updated) }
    }
}
