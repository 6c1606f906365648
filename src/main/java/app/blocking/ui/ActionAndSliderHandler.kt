/*
 * Routes editor-action and range-slider callbacks to one of several screens, picked by the integer
 * kind given with a target object. invoke is the single entry point: kinds 1 and 3 treat the first
 * argument as a RangeSlider and go to onSliderChange, and every other kind treats the first two
 * arguments as a TextView and an action id and goes to onEditorAction. The target is cast to a
 * different type for each kind, so kind and target must be paired correctly when the handler is
 * built, or the cast throws ClassCastException.
 */
package app.blocking.ui

import android.text.format.DateFormat
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textfield.TextInputEditText
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment
import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment
import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment
import telecom.hideKeyboard
import java.time.format.DateTimeFormatter
import app.holidays.endTime
import app.holidays.startTime
import com.notification.hush.start.setTimeRange
import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.addNetworkLayout
import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.networkNameInput

/** Editor-action callbacks (kinds 0, 2, 4, 5) and range-slider callbacks (kinds 1, 3); [kind] picks the screen. */
class ActionAndSliderHandler(private val target: Any, private val kind: Int) :
    (Any?, Any?, Any?) -> Any {

    /**
     * Returns true only for IME_ACTION_DONE, which consumes the action; any other id, including
     * null, returns false and leaves the default handling in place.
     */
    fun onEditorAction(view: TextView, actionId: Int?): Boolean {
        return when (kind) {
            // Kinds 4 and 0 behave the same and differ only in the cast, so the target must be an
            // EditText or a TextInputEditText respectively.
            4 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val edit = target as EditText
                    edit.hideKeyboard()
                    // Clearing focus after hiding the keyboard removes the cursor, so the field no
                    // longer looks active.
                    edit.clearFocus()
                    return true
                }
                false
            }

            0 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val edit = target as TextInputEditText
                    edit.hideKeyboard()
                    edit.clearFocus()
                    return true
                }
                false
            }

            2 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val fragment = target as SelectWifiNetworkFragment
                    // A null or blank search leaves the field and card untouched, but Done is
                    // still consumed because true is returned below.
                    if (!fragment.viewModel.wifiSearch.value.isNullOrBlank()) {
                        fragment.requireActivity().hideKeyboard()
                        // submitNetwork runs while the search value is still set; the field is
                        // emptied and the card hidden only afterwards.
                        fragment.submitNetwork()
                        (fragment.binding.addNetworkLayout.networkNameInput as EditText).clearFocus()
                        (fragment.binding.addNetworkLayout.networkNameInput as EditText).setText("")
                        fragment.hideCard()
                    }
                    return true
                }
                false
            }

            else -> {
                // Kind 5, or any other kind that reaches here, expects a SelectCallersFragment and
                // adds the typed number on Done.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    (target as SelectCallersFragment).addManualNumber()
                    return true
                }
                false
            }
        }
    }

    /**
     * The function type needs a non-null result, so slider kinds return Unit; the third argument
     * is never read, and sliders ignore the second too.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        return when (kind) {
            1, 3 -> {
                onSliderChange(first as RangeSlider)
                Unit
            }

            else -> onEditorAction(first as TextView, second as Int?)
        }
    }

    fun onSliderChange(slider: RangeSlider) {
        when (kind) {
            1 -> {
                val fragment = target as CalendarDatesFragment
                // If no time range can be built from the slider values, the labels keep their
                // previous text.
                val timeRange = CalendarDatesFragment.timeRangeFromList(slider.values)
                    ?: return
                val context = fragment.requireContext()
                // The pattern follows the device clock setting, so 14:30 reads "14:30" in 24-hour
                // mode and "02:30 PM" otherwise in an English locale.
                fragment.binding.timeRangeLayout.startTime.text =
                    DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a")
                        .format(timeRange.first)
                fragment.binding.timeRangeLayout.endTime.text =
                    DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a")
                        .format(timeRange.second)
            }

            else -> {
                val fragment = target as WeeklyScheduleFragment
                // getOrNull passes null for a missing thumb instead of throwing when the slider
                // has fewer than two values.
                fragment.viewModel.updateTimeRange(slider.values.getOrNull(0), slider.values.getOrNull(1))
            }
        }
    }
}
