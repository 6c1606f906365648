/*
 * Applies view-model state to the calendar dates screen, with kind picking which state is being
 * observed. Kind 0 and kinds above 1 take a Boolean. Kind 0 switches the card between two stroke
 * colour and width pairs. The others swap the simple layout and the main layout so exactly one is
 * visible. Kind 1 takes the holidays list state and updates the holidays card.
 */
package app.holidays

import android.view.View
import app.binding.FragmentCalendarDatesBinding
import app.hush.state.CountryListError
import app.hush.state.DismissAction
import app.hush.state.RuleState2
import app.blocking.ScrollOrCountriesClickListener
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment
import telecom.ThemeUtils

class HolidaysStateHandler(private val binding: FragmentCalendarDatesBinding, private val fragment: CalendarDatesFragment, private val kind: Int) : (Any?) -> Unit {

    fun applyState(z: Boolean) {
        when (this.kind) {
            0 -> {
                val strokeWidth = if (z) 2131165282 else 2131165283
                val strokeColor = if (z) 2130968943 else 2130969074
                this.binding.card.strokeColor = ThemeUtils.resolveColor(fragment.requireContext(), strokeColor)
                this.binding.card.strokeWidth = fragment.getResources().getDimension(strokeWidth).toInt()
            }
            else -> {
                // The two visibilities are opposite, so true shows only the simple layout and
                // false shows only clLayout.
                binding.simpleLayout.getRoot().setVisibility(if (z) View.VISIBLE else View.GONE)
                val constraintLayout = binding.clLayout
                constraintLayout.setVisibility(if (!z) View.VISIBLE else View.GONE)
                binding.simpleLayout.label.text = fragment.getString(2132017609)
                return
            }
        }
    }

    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> this.applyState(value as Boolean)
            1 -> {
                val state = value as RuleState2
                // While the state equals DismissAction, the animation shows and the text is hidden
                // but keeps its space. The card also cannot be clicked.
                val z = state == DismissAction
                val z2 = state is CountryListError
                binding.loadingCountriesAnim.visibility = if (z) View.VISIBLE else View.GONE
                binding.holidaysText.visibility = if (z) View.INVISIBLE else View.VISIBLE
                binding.holidaysText.alpha = if (z2) 0.25f else 1.0f
                binding.holidaysCard.isEnabled = !z
                // A new listener is set on every state and carries whether that state is a
                // CountryListError.
                binding.holidaysCard.setOnClickListener(ScrollOrCountriesClickListener(z2, fragment))
            }
            else -> this.applyState(value as Boolean)
        }
    }
}
