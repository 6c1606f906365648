/*
 * Builds the weekly-schedule step of rule creation on a RuleViewModel shared with the host
 * activity. onViewCreated creates the day adapter, picks the inside/outside toggle from
 * isEnabledWifi, observes the model's LiveData and attaches listeners to the slider, buttons and
 * toggle. setLoadingState locks or unlocks the screen during processing, using two touch
 * interceptors held by the fragment. The companion helpers take the fragment as an argument; they
 * style day chips, choose a summary string for the selected days and show or hide the info banner.
 * Because the model outlives the view, onDestroyView resets the saving flag and the summary state.
 */
package com.notification.hush.start.create_rule_steps.activation.weekly_schedule

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.notification.hush.start.RuleViewModel
import com.google.android.material.snackbar.Snackbar
import extensions.viewBinding
import app.blocking.ui.ActionAndSliderHandler
import app.clicks.ClickHandler
import app.dispatch3.UiCallback
import observers.ObserverWrapper
import app.hush.state.SelectableRuleDay
import app.telecom.bindSlider
import telecom.resolveColor
import app.weekly.schedule.arrowEnd
import app.weekly.schedule.arrowStart
import app.weekly.schedule.editButton
import com.notification.hush.start.selectedSummaryState
import telecom.setTextAppearance
import app.telecom.setupSlider
import app.touch.ItemTouchInterceptor
import app.license.ui.CallbackDispatcher as AdapterActionCallback
import app.license.ui.ScheduleTouchListener
import app.weekly.schedule.RevealClickListener
import app.weekly.schedule.SetupButtonsClickListener
import app.weekly.schedule.WeekModeClickListener
import app.weekly.schedule.WeeklyScheduleAdapter
import app.weekly.schedule.WeeklyScheduleCallback
import app.weekly.schedule.WeeklyScheduleClickListener
import app.weekly.schedule.WeeklyScheduleFragmentBase
import com.notification.hush.R
import com.notification.hush.databinding.FragmentWeeklyScheduleBinding
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.WeekFields
import java.util.Locale

@SuppressLint("ClickableViewAccessibility")
class WeeklyScheduleFragment :
WeeklyScheduleFragmentBase() {

    /**
     * Set in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException;
     * each new view replaces it with a fresh adapter.
     */
    lateinit var adapter: WeeklyScheduleAdapter
    /**
     * setLoadingState dismisses this when processing starts; a null value is skipped by the safe
     * call.
     */
    var transientBar: Snackbar? = null
    /**
     * Written by updateBanner from the scroll view's current offset.
     */
    var savedScrollY = 0

    /**
     * Scoped to the activity, so other fragments of that activity see the same RuleViewModel
     * instance, and its values survive this view's destruction.
     */
    val viewModel: RuleViewModel by activityViewModels()

    val binding: FragmentWeeklyScheduleBinding by viewBinding(FragmentWeeklyScheduleBinding::bind)

    override fun getScreenName(): String = "WeeklyScheduleFragment"

    /**
     * Kept as fields so setLoadingState removes the very same instances it added, since listener
     * removal works by reference.
     */
    private val recyclerTouchListener = ItemTouchInterceptor(1)
    private val scrollTouchListener = ScheduleTouchListener(1)

    /**
     * The activity-scoped model outlives this view, so the saving flag and summary selection are
     * reset here and a later view starts from false and an empty summary state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.isSaving.value = false
        viewModel.selectedSummaryState.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val scheduleBinding = binding

        val dayCallback = WeeklyScheduleCallback(this, 0)
        val actionCallback = AdapterActionCallback(3, this)
        adapter = WeeklyScheduleAdapter(viewLifecycleOwner, viewModel, dayCallback, actionCallback)
        scheduleBinding.recyclerView.adapter = adapter

        // Only an explicit false selects the outside option; true and a not-yet-set null both
        // select inside.
        val checkedId = if (viewModel.isEnabledWifi.value == false) R.id.radio_outside else R.id.radio_inside

        scheduleBinding.toggleGroup.check(checkedId)

        val modeCallback = UiCallback(28, scheduleBinding, this)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not stack observers on the shared model.
        viewModel.isEnabledWifi.observe(viewLifecycleOwner, ObserverWrapper(25, modeCallback))

        scheduleBinding.radioInside.setOnClickListener(SetupButtonsClickListener(this, scheduleBinding, 1))
        scheduleBinding.radioOutside.setOnClickListener(SetupButtonsClickListener(this, scheduleBinding, 2))

        viewModel.ruleDaysState.observe(viewLifecycleOwner, ObserverWrapper(25, WeeklyScheduleCallback(this, 1)))

        viewModel.weekDays.observe(viewLifecycleOwner, ObserverWrapper(25, WeeklyScheduleCallback(this, 2)))

        viewModel.selectedDay.observe(viewLifecycleOwner, ObserverWrapper(25, WeeklyScheduleCallback(this, 3)))

        val slider = scheduleBinding.timeRange.slider

        slider.setupSlider(viewLifecycleOwner, ActionAndSliderHandler(this, 3))

        slider.bindSlider(viewLifecycleOwner, WeeklyScheduleCallback(this, 4), WeeklyScheduleCallback(this, 5))

        // Keeps the two thumbs at least 15 apart in the slider's value units, so the range cannot
        // collapse to a single point.
        slider.setMinSeparationValue(15f)

        val timeRange = scheduleBinding.timeRange

        timeRange.editButton.setOnClickListener(WeeklyScheduleClickListener(this, 0))

        scheduleBinding.summary.setOnClickListener(SetupButtonsClickListener(scheduleBinding, this))

        scheduleBinding.buttonsContainer.root.setOnClickListener(WeeklyScheduleClickListener(this, 1))

        scheduleBinding.confirmButtonTimeframe.setOnClickListener(WeeklyScheduleClickListener(this, 2))

        setTextAppearance(scheduleBinding.title, 2132018370, 2132083218)

        timeRange.arrowStart.setOnClickListener(RevealClickListener(timeRange, this, 0))

        timeRange.arrowEnd.setOnClickListener(RevealClickListener(timeRange, this, 1))

        binding.infoButton.setOnClickListener(WeeklyScheduleClickListener(this, 3))

        viewModel.weekFilter.observe(viewLifecycleOwner, ObserverWrapper(25, WeeklyScheduleCallback(this, 6)))

        val now = LocalDateTime.now()

        // First day of the week for the device locale, for example Sunday in the US and Monday in
        // many European locales.
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

        // Week 1 is the first week that has at least 4 days in the year; with Monday as first day
        // this is ISO-8601 numbering, so when 1 January falls on a Friday it belongs to the last
        // week of the previous year.
        val weekNumber = now[WeekFields.of(firstDayOfWeek, 4).weekOfWeekBasedYear()]

        // Labels formatted with the current week number
        val weekLabels = listOf(2132018361, 2132018364, 2132018368).map {
            // Each string resource is formatted with the week number as its argument.
            getString(it, weekNumber)
        }

        // The labels are copied into an ArrayList and passed along with the same week number used
        // to format them.
        scheduleBinding.weekButton.setOnClickListener(WeekModeClickListener(this, ArrayList(weekLabels), weekNumber))

    }

    /**
     * True disables the inputs, shows the dimmer, hides the confirm button and button row and
     * blocks touches on the list and scroll view; false undoes each of these steps.
     */
    fun setLoadingState(isProcessing: Boolean) {
        binding.apply {
            summary.isEnabled = !isProcessing
            toggleGroup.isEnabled = !isProcessing
            radioInside.isEnabled = !isProcessing
            radioOutside.isEnabled = !isProcessing
            confirmButtonTimeframe.isEnabled = !isProcessing

            dimmer.visibility = if (isProcessing) View.VISIBLE else View.GONE
            confirmButtonTimeframe.visibility = if (isProcessing) View.GONE else View.VISIBLE
            buttonsContainer.root.visibility = if (isProcessing) View.GONE else View.VISIBLE

            when (isProcessing) {
                // The item touch listener affects the list only while attached; false removes that
                // same instance.
                true -> recyclerView.addOnItemTouchListener(recyclerTouchListener)
                false -> recyclerView.removeOnItemTouchListener(recyclerTouchListener)
            }
        }

        if (isProcessing) {
            // Replaces any touch listener on the scroll view; the null in the else branch clears
            // it.
            binding.scroll.setOnTouchListener(scrollTouchListener)
            // A visible snackbar is dismissed when processing starts and is not shown again when
            // it ends.
            transientBar?.dismiss()
        } else {
            binding.scroll.setOnTouchListener(null)
        }
    }

    companion object {
        /**
         * Selected chips get a fixed text color and one of two backgrounds. Only isEnabledWifi ==
         * true picks the first; false or null picks the second. Unselected chips get a
         * theme-attribute color and one background. requireContext throws IllegalStateException if
         * the fragment is detached.
         */
        @JvmStatic
        fun applyChipStyle( fragment: WeeklyScheduleFragment, chip: TextView,selected: Boolean) {
            if (selected) {
                chip.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100504))
                val v = if (fragment.viewModel.isEnabledWifi.value == true) 2131230953 else 2131230952
                chip.background = ContextCompat.getDrawable(fragment.requireContext(),v )
            } else {
                chip.setTextColor(resolveColor(fragment.requireContext(), 2130968911))
                chip.background = ContextCompat.getDrawable(fragment.requireContext(), 2131230955)
            }
        }

        /**
         * Rules are tried in order: five weekday entries all 9:00 to 17:00, then seven entries all
         * midnight to midnight, then two Saturday/Sunday entries midnight to midnight. If none
         * match, one string is used for an empty selection and another for any other. Example:
         * Monday to Friday with Friday until 18:00 fails the first rule, and with five entries the
         * size is neither 7 nor 2, so the non-empty fallback is returned.
         */
        @JvmStatic
        fun getScheduleSummaryRes(days: List<SelectableRuleDay>): Int {
                val selectedDays = days.filter { it.selected }

                // Five weekdays, each from 9:00 to 17:00
                val rd = if (selectedDays.size == 5) {
                    // A day counts as a weekday when it is neither Saturday nor Sunday; both times
                    // must match exactly.
                    if (selectedDays.all {
                        val day = it.ruleDay.dayOfWeek
                        day != DayOfWeek.SATURDAY && day != DayOfWeek.SUNDAY && it.ruleDay.fromTime == LocalTime.of(9, 0) && it.ruleDay.untilTime == LocalTime.of(17, 0)
                    }) 2132017893 else null
                } else {
                    null
                }

                // All seven days, midnight to midnight
                val rs = if (selectedDays.size == 7) {
                    if (selectedDays.all {
                        it.ruleDay.fromTime == LocalTime.MIDNIGHT && it.ruleDay.untilTime == LocalTime.MIDNIGHT
                    }) 2132017889 else null
                } else {
                    null
                }

                val otherRes = if (selectedDays.size == 2) {
                    if (selectedDays.all {
                        // Both entries must be weekend days; the weekend string additionally needs
                        // both times at midnight, otherwise the non-empty fallback applies.
                        it.ruleDay.dayOfWeek == DayOfWeek.SATURDAY || it.ruleDay.dayOfWeek == DayOfWeek.SUNDAY
                    }) {
                        if (selectedDays.all {
                            it.ruleDay.fromTime == LocalTime.MIDNIGHT && it.ruleDay.untilTime == LocalTime.MIDNIGHT
                        }) 2132017892 else if (selectedDays.isEmpty()) 2132017891 else 2132017890
                    } else {
                        if (selectedDays.isEmpty()) 2132017891 else 2132017890
                    }
                } else {
                    if (selectedDays.isEmpty()) 2132017891 else 2132017890
                }

                // The elvis chain gives the weekday rule priority over the all-week rule; otherRes
                // is never null, so a resource id is always returned.
                return rd ?: rs ?: otherRes
            }

        /**
         * Shows or hides the info banner with a 300 ms alpha animation and sets its heading and
         * body; a null resource id clears that text.
         */
        @JvmStatic
        fun updateBanner(fragment : WeeklyScheduleFragment,condition: Boolean, @StringRes message: Int? = null,
                         @StringRes message_text: Int? = null) {

            // Records the current vertical scroll offset and smoothly scrolls to that same offset.
            fragment.savedScrollY = fragment.binding.scroll.scrollY
            fragment.binding.scroll.smoothScrollTo(0, fragment.savedScrollY)

            val banner = fragment.binding.infoBanner
            val container = banner.container
            // Visibility changes immediately; when showing, alpha starts at 0 and animates up to
            // 1.
            container.visibility = if (condition) View.VISIBLE else View.GONE

            container.alpha = if (!condition) 1f else 0f

            container.animate().alpha(if (condition) 1f else 0f).setDuration(300)

            val title = if (message != null) fragment.getString(message) else null
            banner.heading.text = title

            // getText keeps any styling spans in the resource, while the heading above uses
            // getString and gets plain text.
            val text = if (message_text != null) fragment.resources.getText(message_text) else null
            banner.body.text = text

            // setOnClickListener replaces the previous close handler, so repeated calls leave one
            // listener.
            banner.closeButton.setOnClickListener(ClickHandler(28,null,fragment))
        }
    }
}
