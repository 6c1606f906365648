/*
 * Loads the rule shown by the send-SMS sheet and wires the sheet's views to it. load suspends
 * while fetching the rule by the id from the fragment's arguments and dismisses the sheet if no
 * rule is found. It then seeds the switch, the message field and the fragment's state flows from
 * the rule, asks for SEND_SMS if needed, and attaches listeners and flow collectors.
 * fragment.binding must already exist, since every step after the lookup reads it.
 */
package app.blocking.ui

import android.Manifest
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import telecom.hasPermission
import telecom.onEditorAction
import telecom.onFocusChanged
import telecom.onTextChanged
import telecom.resolveColor
import logging.ErrorLogger
import telecom.collectFlow
import telecom.showMessage

class SendSmsRuleLoader(private val fragment: SendSmsSheetFragment) {
    suspend fun load() {
        // When the rule is missing, a message is shown, the error logged and the sheet dismissed
        // before any view is touched.
        val rule = fragment.hushDao.getRuleById(fragment.argsLazy.value) ?: run {
            fragment.showMessage(2132017409)
            ErrorLogger.d(Throwable("SMSOptionError"))
            fragment.dismissSheet()
            return
        }

        val m = fragment.binding
        // smsGranted takes the stored flag as is, while the switch is on only when permission is
        // also held: with sendSMS true and permission denied, smsGranted is true but the switch is
        // off.
        fragment.smsGranted.value = rule.sendSMS

        m.smsSwitch.isChecked = rule.sendSMS && hasPermission(
            fragment.requireContext(), Manifest.permission.SEND_SMS,
        )

        m.messageInput.run {
            hint = fragment.getString(2132018004)
            setHintTextColor(
                resolveColor(fragment.requireContext(), 2130969254),
            )
            setText(rule.smsText.orEmpty())
        }

        // phoneText mirrors the message text; ValueFlowProvider combines it with the other flows.
        fragment.phoneText.value = rule.smsText.orEmpty()

        m.messageLayout.setCounterTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    fragment.requireContext(), 2131100501,
                )
            ),
        )

        // Null and false both disable the confirm button.
        collectFlow(fragment, fragment.getDialogManager().ruleOptionsFlow) { ok ->
            m.confirmButton.isEnabled = ok == true
        }

        // The switch was already set from the current permission, so it shows the state before the
        // user answers this request.
        if (!hasPermission(fragment.requireContext(), Manifest.permission.SEND_SMS)) {
            fragment.requestPermissionsCompat(8, Manifest.permission.SEND_SMS)
        }

        m.confirmButton.setOnClickListener { fragment.onSmsClick(rule) }
        // Registered after isChecked was set above, so seeding the switch does not call
        // onSmsToggle, but the toggle on back does.
        m.smsSwitch.setOnCheckedChangeListener { _, checked -> fragment.onSmsToggle(checked) }
        m.button.setOnClickListener { fragment.onPhoneClick() }
        m.root.setOnClickListener { m.messageInput.clearFocus() }
        m.back.setOnClickListener { m.smsSwitch.toggle() }

        collectFlow(fragment, fragment.stateLazy.value, BindingCollector(m, 1))
        collectFlow(fragment, fragment.updatesFlow, BindingCollector(m, 2))
        collectFlow(fragment, fragment.enabledLazy.value, BindingCollector(m, 3))

        // The callbacks are bound to viewLifecycleOwner, so they follow the view's lifecycle and
        // not the fragment's.
        fragment.binding.messageInput.run {
            onTextChanged(fragment.viewLifecycleOwner) { text -> fragment.onTextChanged(text) }
            onFocusChanged(fragment.viewLifecycleOwner) { hasFocus -> fragment.onMessageFocusChanged(hasFocus) }
            // Kind 0 with this TextInputEditText as target: Done hides the keyboard and clears
            // focus.
            onEditorAction(fragment.viewLifecycleOwner, ActionAndSliderHandler(this, 0))
        }
    }
}
