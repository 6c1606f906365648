/*
 * Fills the blocking options sheet from the stored rule: the title, the repeated callers duration
 * controls, the three option switches, the done row and the SMS row. It marks the options tip as
 * shown before anything else. Only after the switches have their first state does it set
 * widgetPinned, which gates the style updates in TileInfoSwitchListener.
 */
package app.blocking.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.blocking.DeviceUtils
import telecom.ThemeUtils
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch
import com.notification.hush.R
import app.binding.BlockingOptionsBinding

/** Fills the blocking options sheet with the options of the current rule. */
internal class TileInfoRuleBinder(
    private val owner: BlockingOptionsSheet,
    private val binding: BlockingOptionsBinding,
) {
    suspend fun bind() {
        // Runs before the rule lookup, so the tip counts as shown even when no rule is found.
        owner.dataStoreManager.saveBooleanAsync(owner.dataStoreManager.ruleOptionsTipShownKey, true)

        // With no rule, every view keeps its layout defaults and widgetPinned stays unset.
        val rule = owner.hushDao.getRuleById(owner.ruleId) ?: return
        binding.ruleTitle.text = owner.getString(R.string.contacts_settings_option_configuration, rule.name)

        val optionViews = listOf(
            binding.durationLabel,
            binding.durationValue,
            binding.durationUnit,
            binding.durationSlider,
            binding.durationCard,
        )
        // The five duration controls share one visibility: shown only when the rule allows
        // repeated callers, and gone otherwise.
        val visibility = if (rule.allowRepeatedCallers) View.VISIBLE else View.GONE
        optionViews.forEach { it.visibility = visibility }
        val minutes = rule.repeatedCallersMinutesTimeSpan
        binding.durationValue.text = minutes.toString()
        // Plural form chosen by the stored count, e.g. 1 picks the singular and 15 the plural.
        binding.durationUnit.text = owner.getString(R.string.plural_minute, minutes)
        (binding.repeatedCallersRow.toggle as MaterialSwitch).isChecked = rule.allowRepeatedCallers
        // The slider takes the same whole-minute count, e.g. 15 becomes 15.0.
        binding.durationSlider.value = minutes.toFloat()

        val options = rule.blockingOptions
        // Passes the whole options map to the sheet before the two switches read their own keys.
        // An absent key counts as unchecked, because only a stored true passes the check.
        BlockingOptionsSheet.updateBlockingOption(owner, options)
        (binding.snoozeRow.toggle as MaterialSwitch).isChecked =
            options["snooze_notifications"] == true
        (binding.voicemailRow.toggle as MaterialSwitch).isChecked =
            options["send_to_voicemail_directly"] == true
        // Set only after the switches got their initial state, so the listeners skip the style update until now
        owner.widgetPinned = true

        // The done row uses a close icon and a share icon, and its click listener carries the
        // loaded rule.
        binding.doneRow.apply {
            imageView.setImageResource(R.drawable.ic_close)
            titleText.text = owner.getString(R.string.call_action_done)
            root.setOnClickListener(ClickListener(owner, rule))
            (secondCard as ImageView).setImageResource(R.drawable.ic_share)
        }

        binding.smsRow.apply {
            // Hidden unless ThemeUtils reports the option as supported for this context.
            root.visibility =
                if (ThemeUtils.isOptionSupported(owner.requireContext())) View.VISIBLE else View.GONE
            // Two lines with an ending ellipsis, so a long SMS text in the title is cut off.
            titleText.maxLines = 2
            titleText.ellipsize = TextUtils.TruncateAt.END
            root.setOnClickListener(ClickListener(rule, owner))
            // Enabled SMS gets a filled primary container card with no stroke and the SMS text in
            // the title. Otherwise the row gets a 1 dp outlined card and the reject label.
            if (rule.sendSMS) {
                (badgeView as MaterialCardView).setCardBackgroundColor(
                    ThemeUtils.getThemeColor(owner.requireContext(), R.attr.colorPrimaryContainer),
                )
                (badgeView as MaterialCardView).strokeWidth = DeviceUtils.dpToPx(0)
                (secondCard as ImageView).setColorFilter(
                    ContextCompat.getColor(owner.requireContext(), R.color.grey_900),
                )
                titleText.text = owner.getString(R.string.contacts_blocking_rule_sms_enabled, rule.smsText)
            } else {
                titleText.text = owner.getString(R.string.call_action_reject)
                (badgeView as MaterialCardView).strokeWidth = DeviceUtils.dpToPx(1)
                (secondCard as ImageView).setColorFilter(
                    ThemeUtils.getThemeColor(owner.requireContext(), R.attr.colorControlNormal),
                )
                (badgeView as MaterialCardView).setCardBackgroundColor(
                    ThemeUtils.getThemeColor(owner.requireContext(), R.attr.colorSurfaceContainerHighest),
                )
            }
        }
    }
}
