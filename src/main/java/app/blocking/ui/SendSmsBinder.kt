/*
 * Builds the binding for the send-SMS bottom sheet, checking the children in order and throwing a
 * NullPointerException that names the first missing id. The root, cast to ConstraintLayout, and
 * seven children go into the binding; the spinner, guidelines, icon, title and message label are
 * only checked for presence. SendSmsRuleLoader then reads the bound views to set initial values
 * and attach listeners.
 */
package app.blocking.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.notification.hush.R
import com.notification.hush.databinding.BottomSheetFragmentSendSmsBinding

object SendSmsBinder : (View) -> BottomSheetFragmentSendSmsBinding {
    override fun invoke(view: View): BottomSheetFragmentSendSmsBinding {
        // Views are checked in layout order; the first missing one is reported
        ViewBindings.findChildViewById<View>(view, R.id.spinner)
            ?: throw missingView(view, R.id.spinner)
        // SendSmsRuleLoader makes a tap here toggle the SMS switch rather than navigate.
        val back      = ViewBindings.findChildViewById<ImageView>(view, R.id.back)
            ?: throw missingView(view, R.id.back)
        // SendSmsRuleLoader wires this button to onPhoneClick.
        val button    = ViewBindings.findChildViewById<MaterialButton>(view, R.id.button)
            ?: throw missingView(view, R.id.button)
        ViewBindings.findChildViewById<Guideline>(view, R.id.endGuide1)
            ?: throw missingView(view, R.id.endGuide1)
        ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
            ?: throw missingView(view, R.id.icon)
        ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
            ?: throw missingView(view, R.id.titleText)
        // Enabled by SendSmsRuleLoader only while the rule options flow emits true.
        val confirmButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.confirmButton)
            ?: throw missingView(view, R.id.confirmButton)
        val card      = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card)
            ?: throw missingView(view, R.id.card)
        val messageInput = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.messageInput)
            ?: throw missingView(view, R.id.messageInput)
        ViewBindings.findChildViewById<TextView>(view, R.id.messageLabel)
            ?: throw missingView(view, R.id.messageLabel)
        ViewBindings.findChildViewById<Guideline>(view, R.id.startGuide1)
            ?: throw missingView(view, R.id.startGuide1)
        // SendSmsRuleLoader sets the counter colour on this layout.
        val messageLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.messageLayout)
            ?: throw missingView(view, R.id.messageLayout)
        val smsSwitch = ViewBindings.findChildViewById<MaterialSwitch>(view, R.id.smsSwitch)
            ?: throw missingView(view, R.id.smsSwitch)
        // Arguments are positional, so their order must match the binding constructor; button and
        // confirmButton are both MaterialButton, so swapping them would still compile but bind the
        // wrong views. A root that is not a ConstraintLayout throws ClassCastException.
        return BottomSheetFragmentSendSmsBinding(
            view as ConstraintLayout, back, button, confirmButton, card, messageInput, messageLayout, smsSwitch,
        )
    }

    /**
     * The message carries the full resource name of the missing id, not its number.
     */
    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
