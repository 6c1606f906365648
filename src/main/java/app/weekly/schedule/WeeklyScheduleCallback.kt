/*
 * Dispatches weekly schedule screen events by the mode given at construction, casting the untyped
 * value to the type that mode expects, so a mismatched value throws ClassCastException. Day events
 * go through handleDay, where mode 0 opens the day for editing and loads its range into the
 * slider, and other modes only show the day's name. Slider touch events go through handleSlider:
 * mode 4 highlights the label of the active thumb, and mode 5 writes the slider range into every
 * expanded day. The week list event refreshes the adapter, the time labels, their click listeners
 * and the summary.
 */
package app.weekly.schedule

import android.text.format.DateFormat
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.days.DayButtonClickListener
import com.notification.hush.start.RuleViewModel.Companion.getInternationalWeekList as defaultRuleDays
import app.holidays.fromTime
import app.holidays.untilTime
import com.notification.hush.start.expandedDays
import com.notification.hush.start.setDayTime
import app.hush.state.SelectableRuleDay
import app.hush.state.WeekParity
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.RangeSlider
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt
import logging.Logger

/**
 * Shared callback for the weekly schedule screen; [mode] selects which event is handled:
 * 0 day picked, 1 continue enabled, 2 week days updated, 3 selected day name,
 * 4 slider touch started, 5 slider touch stopped, otherwise week mode label.
 */
class WeeklyScheduleCallback(
    private val fragment: WeeklyScheduleFragment,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * The branch follows mode, matching invoke: mode 0 opens the day for editing, while any other
     * mode, reached from mode 3, only sets the selected day name.
     */
    fun handleDay(week: DayOfWeek) {
        when (mode) {
            0 -> {
                val binding = fragment.binding
                // The picked day joins expandedDays, the collection that mode 5 later writes
                // slider times into.
                fragment.viewModel.expandedDays.add(week)
                // The buttons are relabelled with the remaining days in order, so button i shows
                // the i-th day other than the picked one, unchecked, with a DayButtonClickListener
                // in mode 1 bound to that day.
                defaultRuleDays().filter { it.ruleDay.dayOfWeek != week }.forEachIndexed { index, day ->
                    val group = binding.timeSelection.daysToggle.root
                    // Days beyond the number of buttons in the group are skipped instead of
                    // failing.
                    val view = group.children.toList().getOrNull(index)
                    if (view != null) {
                        val button = view as MaterialButton
                        button.isChecked = false
                        button.text = day.ruleDay.dayOfWeek.getDisplayName(
                            TextStyle.SHORT,
                            Locale.getDefault()
                        )
                        button.setOnClickListener(DayButtonClickListener(fragment, day, binding, button, 1))
                    }
                }
                fragment.savedScrollY = fragment.binding.scrollView.scrollY
                fragment.binding.scrollView.smoothScrollTo(0, fragment.savedScrollY)
                val toggleGroup = fragment.binding.timeSelection.daysToggle.root
                toggleGroup.visibility = View.GONE
                // A null isTimeBased value counts as false and picks the second colour of each
                // pair below.
                val ifTimeBased = fragment.viewModel.isTimeBased.value == true
                fragment.binding.timeSelection.clockIcon.setColorFilter(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        if (ifTimeBased) 2131099804 else 2131099788
                    )
                )
                val colorRes = if (ifTimeBased) 2131099684 else 2131099683
                // Every button in the group gets the same tint, chosen by whether the rule is time
                // based.
                for (i in 0 until toggleGroup.childCount) {
                    (toggleGroup.getChildAt(i) as MaterialButton).backgroundTintList =
                        ContextCompat.getColorStateList(
                            fragment.requireContext(),
                            colorRes
                        )
                }
                fragment.setLoadingState(true)
                // The time panel is made visible at zero alpha and then faded in over 300 ms.
                fragment.binding.timeSelection.timeContainer.apply {
                    alpha = 0f
                    visibility = View.VISIBLE
                    animate().alpha(1f).setDuration(300L)
                }
                // This must be set before the two lookups below, which match against selectedDay.
                fragment.viewModel.selectedDay.value = week
                val startTime =
                    fragment.viewModel.weekDays.value?.firstOrNull { it.ruleDay.dayOfWeek == fragment.viewModel.selectedDay.value }?.ruleDay?.fromTime
                val endTime =
                    fragment.viewModel.weekDays.value?.firstOrNull { it.ruleDay.dayOfWeek == fragment.viewModel.selectedDay.value }?.ruleDay?.untilTime
                // Slider values are minutes of the day, rounded to the nearest quarter hour
                val fromFloat = startTime?.let { ((it.minute / 15.0).roundToInt() * 15 + it.hour * 60).toFloat() }
                // E.g. 09:53 gives 53 / 15 ≈ 3.53, which rounds to 4, so 540 + 60 = 600f, shown as
                // 10:00; 07:52 gives 3.47, which rounds to 3, so 465f.
                val untilFloat = endTime?.let { ((it.minute / 15.0).roundToInt() * 15 + it.hour * 60).toFloat() }

                // If the day is missing from weekDays or has no times, the slider keeps its
                // previous values.
                if (fromFloat != null && untilFloat != null) {
                    // Midnight as an end time means the end of the day
                    val sliderUntil = if (untilFloat == 0f) 1440f else untilFloat
                    fragment.binding.timeSelection.timeSlider.values = listOf(fromFloat, sliderUntil)
                    Logger.tag("~!")
                    Logger.debug("from: $startTime until $endTime")
                }
            }

            else -> {
                fragment.binding.timeSelection.selectedDayName.text =
                    week.getDisplayName(TextStyle.FULL, Locale.getDefault())
            }
        }
    }

    /**
     * Mode 4 is the touch start; any other mode, reached from mode 5, is the touch stop.
     */
    fun handleSlider(slider: RangeSlider) {
        when (mode) {
            4 -> {
                val fromTime = fragment.binding.timeSelection.fromTime
                // Only the label for the thumb being dragged is highlighted; index 0 is the from
                // thumb and index 1 the until thumb.
                WeeklyScheduleFragment.applyChipStyle(fragment, fromTime, slider.activeThumbIndex == 0)
                val untilTime = fragment.binding.timeSelection.untilTime
                WeeklyScheduleFragment.applyChipStyle(fragment, untilTime, slider.activeThumbIndex == 1)
            }

            else -> {
                val fromTime = fragment.binding.timeSelection.fromTime
                WeeklyScheduleFragment.applyChipStyle(fragment, fromTime, false)
                val untilTime = fragment.binding.timeSelection.untilTime
                WeeklyScheduleFragment.applyChipStyle(fragment, untilTime, false)
                // On release, every expanded day receives the slider's range, not only the
                // selected one, so days added earlier through handleDay get the same range.
                for (day in fragment.viewModel.expandedDays) {
                    // Slider floats are minutes of the day, truncated to Long; e.g. 1440f for an
                    // end at midnight is passed as 1440.
                    fragment.viewModel.setDayTime(
                        day,
                        fragment.binding.timeSelection.timeSlider.values[0].toLong(),
                        fragment.binding.timeSelection.timeSlider.values[1].toLong(),
                        true
                    )
                }
            }
        }
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> handleDay(value as DayOfWeek)
            1 -> {
                val enabled = value as Boolean
                val continueButton = fragment.binding.continueButton
                // A disabled button stays visible but is dimmed to a third of full opacity.
                continueButton.alpha = if (enabled) 1f else 0.33f
                fragment.binding.continueButton.isEnabled = enabled
            }

            2 -> {
                // The cast to List<SelectableRuleDay> is not checked at runtime, so a wrong
                // element type only fails when an element is read.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<SelectableRuleDay>
                // When no adapter is set the list is not shown, but the labels below are still
                // updated.
                fragment.adapter?.submitList(list)
                val startTime =
                    list.firstOrNull { it.ruleDay.dayOfWeek == fragment.viewModel.selectedDay.value }?.ruleDay?.fromTime
                val endTime =
                    list.firstOrNull { it.ruleDay.dayOfWeek == fragment.viewModel.selectedDay.value }?.ruleDay?.untilTime
                // Each label is updated only when the selected day is in the list with a time;
                // otherwise it keeps its previous text, and the pattern follows the device's 24
                // hour setting.
                if (startTime != null) {
                    fragment.binding.timeSelection.fromTime.text = DateTimeFormatter.ofPattern(
                        if (DateFormat.is24HourFormat(fragment.requireContext())) "HH:mm" else "hh:mm a"
                    ).format(startTime)
                }
                if (endTime != null) {
                    fragment.binding.timeSelection.untilTime.text = DateTimeFormatter.ofPattern(
                        if (DateFormat.is24HourFormat(fragment.requireContext())) "HH:mm" else "hh:mm a"
                    ).format(endTime)
                }
                // The new listeners capture this update's times, so each list change replaces the
                // old ones; the until listener receives the until time first, as mode 1 expects.
                fragment.binding.timeSelection.fromTime.setOnClickListener(
                    TimeTextClickListener(startTime, endTime, fragment, 0)
                )
                fragment.binding.timeSelection.untilTime.setOnClickListener(
                    TimeTextClickListener(endTime, startTime, fragment, 1)
                )
                // The summary resource is chosen from the whole list by getScheduleSummaryRes.
                fragment.binding.scheduleSummary.text =
                    fragment.getString(WeeklyScheduleFragment.getScheduleSummaryRes(list))
            }

            3 -> handleDay(value as DayOfWeek)
            4 -> handleSlider(value as RangeSlider)
            5 -> handleSlider(value as RangeSlider)
            else -> {
                // A null value falls into the else branch and shows the same text as odd weeks.
                val weekParity = value as WeekParity?
                fragment.binding.weekModeText.text = fragment.getString(
                    when (weekParity) {
                        WeekParity.ALL_WEEKS -> 2132018360
                        WeekParity.EVEN_WEEKS -> 2132018363
                        else -> 2132018367
                    }
                )
            }
        }
    }

}
