/*
 * Runs the calendar step of rule creation. It connects the date calendar, the time-range slider
 * card and the holiday controls to an activity-scoped RuleViewModel, whose date, time-range and
 * summary streams are observed through callback objects built with this fragment and its binding.
 * onViewCreated must run first: it installs the day and month binders, sets the calendar's month
 * range, creates the persistent holiday snackbar and starts the holiday load.
 * setControlsEnabled(true) dims the screen around the time-range card, and hideCard undoes it.
 */
package com.notification.hush.start.create_rule_steps.activation.calendar_dates

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.notification.hush.start.RuleViewModel
import app.blocking.ui.ActionAndSliderHandler
import app.binding.FragmentCalendarDatesBinding
import com.notification.hush.global.NavigationActivity
import extensions.viewBinding
import telecom.observe
import app.holidays.CalendarMonthBinder
import app.holidays.ComponentFragment
import holidays.DatesClickListener
import holidays.DatesObserver
import holidays.FragmentAction
import holidays.HideCardCoroutine
import app.holidays.HolidayLoadCoroutine
import holidays.ScrollListener
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.launch
import observers.BindingCallback
import timing.QueryHelper.launchDelayed
import app.blocking.showSnackbar
import app.hush.state.DismissAction
import telecom.doOnTouch
import telecom.doOnValueChange
import telecom.setStyledText
import telecom.themeColor
import app.clicks.ClickHandler as ClickAction
import app.holidays.applyToMoreDays
import app.holidays.buttonApplyToMoreDays
import app.holidays.calendarsToggleGroup
import app.holidays.selectStartDateTitle
import app.holidays.timeRangeCard
import app.holidays.timeRangeSlider
import com.notification.hush.start.dateSummary
import com.notification.hush.start.scheduledDates
import com.notification.hush.start.selectedTimeRange
import com.google.android.material.snackbar.Snackbar

@SuppressLint("ClickableViewAccessibility")
class CalendarDatesFragment : ComponentFragment() {
    /**
     * Scoped to the host activity, so this instance and its selection state are shared with any
     * other fragment of that activity and outlive this fragment's view.
     */
    val viewModel: RuleViewModel by activityViewModels()
    val binding by viewBinding(FragmentCalendarDatesBinding::bind)

    override fun getScreenName(): String = "CalendarDatesFragment"

    private val scrollListener = ScrollListener(0)

    /**
     * Assigned in onViewCreated with a non-null assertion; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var holidaySnackbar: Snackbar

    private val monthHeaderBinder = CalendarMonthBinder(this)
    private val dayBinder = CalendarMonthBinder(this)

    /**
     * Restores the controls first, then fades the card over 300 ms; HideCardCoroutine runs 310 ms
     * later, just after the fade has finished.
     */
    fun hideCard() {
        setControlsEnabled(false)

        val card = binding.timeRangeLayout.timeRangeCard

        card.animate().alpha(0f).setDuration(300)

        launchDelayed(viewLifecycleOwner, 310, HideCardCoroutine(card))
    }

    /**
     * Passing true shows the dimmer, disables the add-holidays, save, clear and holidays controls,
     * hides the back button and adds scrollListener to the calendar; false reverses each of these.
     */
    fun setControlsEnabled(enabled: Boolean) {
        listOf(
            binding.addHolidaysButton,
            binding.saveRuleButton,
            binding.clearSchedulingDatesCloseButton,
            binding.holidaysCard
        ).forEach { button -> button.isEnabled = !enabled }

        binding.dimmer.isVisible = enabled
        binding.backButton.root.isVisible = !enabled

        // Blocks touches on the calendar while the dimmer is shown
        if (enabled) binding.calendarView.addOnItemTouchListener(scrollListener)
        else binding.calendarView.removeOnItemTouchListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.root.setOnClickListener(DatesClickListener(this, 2))

        observe(viewModel.dateSelectionState, DatesObserver(binding, this, 1))

        binding.saveRuleButton.setOnClickListener(DatesClickListener(this, 3))

        binding.title.setStyledText(2132017273, 2132083218)

        viewModel.dateSummary.observe(viewLifecycleOwner, Observer(BindingCallback(binding, 29)))

        viewModel.selectedTimeRange.observe(viewLifecycleOwner, Observer(DatesObserver(binding, this, 2)))

        // The shared time-range layout is reused with its apply-to-more-days controls and calendar
        // toggle group hidden; only the start-date title gets a click action.
        with(binding.timeRangeLayout) {
            selectStartDateTitle.text = getString(2132017393)
            applyToMoreDays.isVisible = false
            buttonApplyToMoreDays.isVisible = false
            calendarsToggleGroup.root.isVisible = false

            selectStartDateTitle.setOnClickListener(ClickAction(22, this@CalendarDatesFragment, binding))
        }

        binding.clearSchedulingDatesCloseButton.setOnClickListener(DatesClickListener(this, 0))

        viewModel.scheduledDates.observe(viewLifecycleOwner, Observer(DatesObserver(binding, this, 0)))

        binding.holidaysCard.setOnClickListener(DatesClickListener(this, 1))

        val calendarView = binding.calendarView
        calendarView.dayBinder = dayBinder
        calendarView.monthHeaderBinder = monthHeaderBinder

        // The calendar shows the current month and the twelve months after it
        val currentMonth = YearMonth.now()
        val endMonth = currentMonth.plusMonths(12)
        // Stored before setup so the view model holds the same upper bound the calendar is
        // configured with.
        viewModel.endMonth = endMonth

        val firstDayOfWeek = getOrderedDaysOfWeek().first()
        // Setup is asynchronous, so scrolling to the current month waits for its completion
        // callback.
        calendarView.setupAsync(currentMonth, endMonth, firstDayOfWeek) {
            calendarView.scrollToMonth(currentMonth)
        }

        val timeRangeSlider = binding.timeRangeLayout.timeRangeSlider
        timeRangeSlider.doOnValueChange(viewLifecycleOwner, ActionAndSliderHandler(this, 1))
        timeRangeSlider.doOnTouch(viewLifecycleOwner, FragmentAction(this, 0), FragmentAction(this, 1))
        // Because slider values are minutes, the two thumbs always stay at least 15 minutes apart.
        timeRangeSlider.setMinSeparationValue(15f)

        val saveRuleButton = binding.saveRuleButton
        val color = requireContext().themeColor(2130969800)
        // A duration of -2 is Snackbar.LENGTH_INDEFINITE, so this snackbar stays until it is
        // dismissed in code; the !! throws NullPointerException if showSnackbar returns null.
        holidaySnackbar = showSnackbar(
            saveRuleButton,
            2132017358,
            2131231546,
            color = color,
            duration = -2,
            lifecycleOwner = viewLifecycleOwner
        )!!

        // Launched in the view model's scope, so the holiday load is tied to the view model's
        // lifetime, not to this view.
        viewModel.viewModelScope.launch(block = HolidayLoadCoroutine(this))
    }

    fun hideTimeSlider() = hideCard()

    fun timeRangeFromList(list: List<Float>): Pair<LocalTime, LocalTime>? = Companion.timeRangeFromList(list)

    /**
     * The shared view model outlives this view, so both states are reset before super; the next
     * view of this screen then starts from DismissAction instead of the last selection.
     */
    override fun onDestroyView() {
        viewModel.dateSelectionState.value = DismissAction
        viewModel.timeRangeSelectionState.value = DismissAction
        super.onDestroyView()
    }

    companion object {
        /**
         * Rotates DayOfWeek.values(), which starts at MONDAY, so that the locale's first day
         * leads. Example: a SUNDAY-first locale gives ordinal 6, slices [SUNDAY] and
         * [MONDAY..SATURDAY], and returns SUNDAY, MONDAY, …, SATURDAY. A MONDAY-first locale
         * returns the array unchanged.
         */
        fun getOrderedDaysOfWeek(): List<DayOfWeek> {
            val firstDayOfWeek = WeekFields.of(Locale.getDefault())
                .firstDayOfWeek
            val weekDays = DayOfWeek.values()

            if (firstDayOfWeek != DayOfWeek.MONDAY) {
                val firstDayIndex = firstDayOfWeek.ordinal
                val daysAfterFirst = weekDays.sliceArray(firstDayIndex..weekDays.lastIndex)
                val daysBeforeFirst = weekDays.sliceArray(0 until firstDayIndex)
                val sortedDays = daysAfterFirst + daysBeforeFirst

                return sortedDays.toList()
            }

            return weekDays.toList()
        }

        // Slider values are minutes of the day; hour 24 is read as midnight
        fun timeRangeFromList(list: List<Float>): Pair<LocalTime, LocalTime>? {
            // Only the first two entries are read; a list with fewer than two gives null.
            val start = list.getOrNull(0)
            val end = list.getOrNull(1)

            if (start != null && end != null) {
                // Example: [540, 1440] gives hours 9 and 24, so the result is 09:00 to 00:00, and
                // 1455 gives 00:15. toInt truncates fractions. Values of 1500 or more yield an
                // hour that LocalTime.of rejects with DateTimeException.
                val startHour = start.toInt() / 60
                val endHour = end.toInt() / 60

                return Pair(
                    LocalTime.of(if (startHour == 24) 0 else startHour, start.toInt() % 60),
                    LocalTime.of(if (endHour == 24) 0 else endHour, end.toInt() % 60)
                )
            }

            return null
        }

        fun timesFromSliderValues(list: List<Float>): Pair<LocalTime, LocalTime>? = timeRangeFromList(list)

        /**
         * Selected days get a fixed colour and background, while unselected days take their text
         * colour from the theme; requireContext needs the fragment to be attached.
         */
        fun updateDayAppearance(
            fragment: CalendarDatesFragment,
            view: TextView,
            isSelected: Boolean
        ) {
            if (isSelected) {
                view.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100504))
                view.background = ContextCompat.getDrawable(fragment.requireContext(), 2131230953)
            } else {
                view.setTextColor(fragment.requireContext().themeColor(2130968911))
                view.background = ContextCompat.getDrawable(fragment.requireContext(), 2131230955)
            }
        }

        /**
         * The snackbar is anchored to the host's snackbarAnchor, so the cast throws
         * ClassCastException unless the host is a NavigationActivity; its action runs
         * FragmentAction with this fragment.
         */
        fun showNoSelectionSnackbar(fragment: CalendarDatesFragment) {
            val anchor = (fragment.requireActivity() as NavigationActivity).snackbarAnchor
            val actionText = fragment.getString(2132017743)
            val color = ContextCompat.getColor(fragment.requireContext(), 2131099804)

            showSnackbar(
                anchor,
                2132017741,
                2131231497,
                color = color,
                actionText = actionText,
                lifecycleOwner = fragment.viewLifecycleOwner,
                onAction = FragmentAction(fragment, 2)
            )
        }
    }
}
