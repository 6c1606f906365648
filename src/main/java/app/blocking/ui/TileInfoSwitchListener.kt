/*
 * Handles the three option switches and the duration slider of the blocking options sheet,
 * choosing the branch from the ID given at construction. Each change is saved first: repeated
 * callers through a transaction launched in the sheet's lifecycle, the other two through
 * saveRuleOption. The switch style is refreshed only once widgetPinned is true. The slider saves
 * the duration and relabels the unit.
 */
package app.blocking.ui

import android.view.View
import app.blocking.DeviceUtils
import telecom.ThemeUtils
import kotlinresults.AppUtils
import com.google.android.material.materialswitch.MaterialSwitch
import com.notification.hush.R
import app.binding.BlockingOptionsBinding

/**
 * Handles the option switches and the duration slider of [BlockingOptionsSheet].
 */
class TileInfoSwitchListener(
    private val owner: BlockingOptionsSheet,
    private val binding: BlockingOptionsBinding,
    // 0: repeated callers, 2: snooze notifications, any other: send to voicemail
    private val switchId: Int,
) {
    fun onSwitch(checked: Boolean) {
        when (switchId) {
            0 -> {
                // Launched without waiting, so the style and visibility changes below run before
                // the write finishes.
                AppUtils.launchInLifecycle(owner) { RuleEnabledUpdater(owner, checked).update() }
                // False during the initial binding, so setting the switch's first state does not
                // restyle it.
                if (owner.widgetPinned) {
                    BlockingOptionsSheet.applySwitchStyle(
                        owner = owner,
                        isChecked = checked,
                        enabledIconRes = R.drawable.ic_repeat_caller_on,
                        disabledIconRes = R.drawable.ic_repeat_caller_on,
                        enabledDescRes = R.string.option_disabled_repeat_caller,
                        disabledDescRes = R.string.option_enabled_repeat_caller,
                        switchView = binding.repeatedCallersRow.toggle as MaterialSwitch,
                    )
                }
                // The same five controls that TileInfoRuleBinder shows or hides together.
                listOf(
                    binding.durationLabel,
                    binding.durationUnit,
                    binding.durationSlider,
                    binding.durationValue,
                    binding.durationCard,
                ).forEach {
                    // Unchecking disables the duration controls rather than hiding them; checking
                    // also shows them, since the binder hides them for a rule without repeated
                    // callers.
                    if (checked) it.visibility = View.VISIBLE
                    // Runs for both states, so unchecking greys the controls out but leaves them
                    // on screen.
                    ThemeUtils.setEnabledState(it, checked, owner.s())
                }
            }

            2 -> {
                // The key matches the one TileInfoRuleBinder reads to set this switch.
                owner.saveRuleOption("snooze_notifications", checked, null)
                if (owner.widgetPinned) {
                    BlockingOptionsSheet.applySwitchStyle(
                        owner = owner,
                        isChecked = checked,
                        enabledIconRes = R.drawable.ic_notifications_paused,
                        disabledIconRes = R.drawable.ic_notifications_paused,
                        enabledDescRes = R.string.option_disabled_snooze_notifications,
                        disabledDescRes = R.string.option_enabled_snooze_notifications,
                        switchView = binding.snoozeRow.toggle as MaterialSwitch,
                    )
                }
            }

            else -> {
                // Every ID other than 0 and 2 lands here, e.g. 1, and saves under the voicemail
                // key.
                owner.saveRuleOption("send_to_voicemail_directly", checked, null)
                if (owner.widgetPinned) {
                    BlockingOptionsSheet.applySwitchStyle(
                        owner = owner,
                        isChecked = checked,
                        enabledIconRes = if (DeviceUtils.isAtLeastU()) R.drawable.ic_assistant else R.drawable.ic_call,
                        disabledIconRes = if (DeviceUtils.isAtLeastU()) R.drawable.ic_assistant else R.drawable.ic_call,
                        enabledDescRes = if (DeviceUtils.isAtLeastU()) R.string.option_disabled_voicemail_u else R.string.option_disabled_voicemail,
                        disabledDescRes = R.string.option_enabled_voicemail,
                        switchView = binding.voicemailRow.toggle as MaterialSwitch,
                    )
                }
            }
        }
    }

    fun onSlider(value: Float) {
        // Each slider change launches its own write, and RuleDurationUpdater truncates the value
        // to whole minutes.
        AppUtils.launchInLifecycle(owner) { RuleDurationUpdater(owner, value).update() }
        // Uses the same truncation as the stored value, e.g. 7.6 gives the plural form for 7.
        binding.durationUnit.text = owner.getString(
            R.string.plural_minute,
            value.toInt(),
        )
    }
}
