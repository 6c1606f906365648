/*
 * Routes one callback value to a UI update chosen by kind: kinds 2 and 3 take a Boolean and go to
 * onToggle, and all other kinds take a String?. Each instance keeps its fragment and kind, and the
 * fragment's binding must exist when the callback fires.
 */
package wifi.network.ui

import android.view.View
import com.google.android.material.card.MaterialCardView
import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment
import logging.Logger
import com.notification.hush.start.networkSearch
import telecom.ThemeUtils

class WifiNetworkUiCallback(private val fragment: SelectWifiNetworkFragment, private val kind: Int) :
    (Any?) -> Unit {
    /**
     * A value of the wrong type throws ClassCastException from these casts.
     */
    override fun invoke(arg: Any?)=when(kind) {
        2, 3      -> onToggle(arg as Boolean)
        else->invoke(arg as String?)
    }

    private fun invoke(text: String?) {
        when (kind) {

            // Null text throws here from !!, and the else branch below does the same.
            0          -> fragment.viewModel.networkSearch.value = text!!

            1          -> {
                val tree = Logger.tree
                tree.tag("~!")
                tree.log("addNetworkEditTextString: $text")
                val card = fragment.binding.card
                // Null or blank text disables the add button and dims it to 0.33 alpha, while any
                // non-blank text enables it at full alpha.
                card.addButton.isEnabled = !text.isNullOrBlank()
                card.addButton.alpha = if (text.isNullOrBlank()) 0.33f else 1.0f
            }

            4          -> {
                val notEmpty = !text.isNullOrBlank()
                fragment.binding.confirmButton.isEnabled = notEmpty
                fragment.binding.confirmButton.alpha = if (notEmpty) 1.0f else 0.33f
            }

            else->fragment.showCard(
                true,
                2132017378,
                2132017377,
                text!!,
            )
        }
    }

    private fun onToggle(value: Boolean) {
        when (kind) {
            2    -> {
                val color = ThemeUtils.getColorFromAttr(fragment.requireContext(), if (value) 2130968934 else 2130968948)
                (fragment.binding.card.inputCard as MaterialCardView).strokeColor = color
            }
            else -> {
                val binding = fragment.binding
                // clLayout and the status view are shown one at a time: true shows status and
                // hides clLayout, and false does the reverse.
                binding.clLayout.visibility = if (!value) View.VISIBLE else View.GONE
                val status = binding.status
                status.root.visibility = if (value) View.VISIBLE else View.GONE
                status.label.setText(2132017612)
            }
        }
    }
}
