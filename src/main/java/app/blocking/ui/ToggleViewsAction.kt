/*
 * Applies one Boolean to a group of views in the SMS layout. The mode chosen at construction
 * selects which group is changed.
 */
package app.blocking.ui

import android.view.View
import app.binding.SendSmsBinding

class ToggleViewsAction(private val views: SendSmsBinding, private val mode: Int) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        when (mode) {
            // In modes 0 to 2, null is treated like false.
            0 -> { views.sendButton.isEnabled = p1 == true }
            1 -> {
                views.recipientField.isEnabled = p1 == true
                // Disabled fields are dimmed to 0.33 alpha and restored to 1 when enabled.
                views.recipientField.alpha = if (p1 == true) 1f else 0.33f
                views.messageField.isEnabled = p1 == true
                views.messageField.alpha = if (p1 == true) 1f else 0.33f
            }
            // GONE also removes the clear control from the layout, not just from view.
            2 -> { views.clearText.visibility = (if (p1 == true) View.VISIBLE else View.GONE) }
            else -> {
                // Here null is not allowed: p1!! throws NullPointerException for any mode other
                // than 0 to 2.
                views.attachButton.isEnabled = p1!!
                views.attachButton.alpha = if (p1) 1f else 0.33f
            }
        }
    }
}
