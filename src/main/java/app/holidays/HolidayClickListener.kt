/*
 * Handles clicks in a CountryHolidaysFragment. Kind 0 adds the selected holidays to the calendar's
 * selected dates and confirms with a snackbar, and any other kind only dismisses. Holidays come
 * from the view model's sourceFilter state, and additions go into the selectedWifi LiveData as
 * whole-day RuleBlockingDate entries in sorted order. The snackbar appears on the parent
 * CalendarDatesFragment's button, so this fragment must be a child of one.
 */
package app.holidays

import android.view.View
import app.blocking.HushUtils
import app.hush.state.CountryListSuccess
import app.hush.state.HolidayPlus
import com.notification.hush.models.RuleBlockingDate
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment
import comparators.RuleBlockingDateComparator
import com.notification.hush.start.messages
import com.notification.hush.start.sourceFilter
import logging.ErrorLogger
import telecom.ThemeUtils
import java.time.LocalDate
import java.time.LocalTime

class HolidayClickListener(owner: CountryHolidaysFragment, private val kind: Int) : View.OnClickListener {

    private val owner: CountryHolidaysFragment

    init {
        this.owner = owner
    }

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val sourceFilter = owner.viewModel.sourceFilter.value
                // Gives the number of selected holidays when the state is CountryListSuccess. It
                // gives null when that state lacks a country or a holiday list, and 0 for any
                // other state. For example, three holidays with two selected give 2.
                val selectedCount: Int? = if (sourceFilter is CountryListSuccess) {
                    val countryWithHolidays = sourceFilter.countryWithHolidays
                    if (countryWithHolidays != null) {
                        val holidays = countryWithHolidays.holidays
                        if (holidays != null) {
                            val result = ArrayList<HolidayPlus>()
                            for (obj in holidays) {
                                if ((obj as HolidayPlus).isSelected) {
                                    result.add(obj)
                                }
                            }
                            result.size
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    0
                }

                // A null count becomes an empty string in the snackbar text.
                val holidaysSelected = selectedCount?.toString() ?: ""
                val viewModel = owner.viewModel
                val sourceFilter2 = viewModel.sourceFilter.value

                if (sourceFilter2 is CountryListSuccess) {
                    val holidays2 = sourceFilter2.countryWithHolidays?.holidays ?: emptyList<Any?>()
                    val result2 = ArrayList<HolidayPlus>()
                    for (obj2 in holidays2) {
                        if ((obj2 as HolidayPlus).isSelected) {
                            result2.add(obj2)
                        }
                    }

                    val dates = ArrayList<LocalDate>()
                    for (item in result2) {
                        // Each holiday's date text is parsed as an ISO local date. A failure is
                        // reported and that holiday is skipped; the others are still added.
                        val runCatchingResult = runCatching { LocalDate.parse(item.day.date) }
                        val error = runCatchingResult.exceptionOrNull()
                        if (error != null) {
                            ErrorLogger.instance.report(error)
                        }
                        val selectedDate = runCatchingResult.getOrNull()
                        if (selectedDate != null) {
                            dates.add(selectedDate)
                        }
                    }

                    val liveData = viewModel.selectedWifi
                    for (date in dates) {
                        // The LocalTime.MIN to LocalTime.MAX span is the same pair the calendar's
                        // day binding checks to mark a day as picked for its whole length.
                        val result5 = RuleBlockingDate(date, LocalTime.MIN, LocalTime.MAX)
                        val value = liveData.value
                        var updated: MutableSet<RuleBlockingDate>? = null
                        if (value != null) {
                            // Dates that are already selected are left out.
                            if (value.any { it.date == result5.date }) {
                                // A date already in the set is skipped, so a second click with the
                                // same holidays adds nothing.
                                continue
                            }
                            (value as MutableSet<RuleBlockingDate>).add(result5)
                            // The current set is changed in place before posting, and postValue
                            // applies only later on the main thread. So each later loop turn still
                            // sees this date in value, and its duplicate check covers this click's
                            // earlier additions. The posted set is a LinkedHashSet kept in
                            // comparator order.
                            updated = value.sortedWith(RuleBlockingDateComparator(7)).toMutableSet()
                        }
                        liveData.postValue(updated)
                    }
                } else {
                    // Any other state is reported, and a message is posted instead of changing the
                    // selection. The snackbar below is still shown.
                    ErrorLogger.instance.report(Throwable("addHolidays"))
                    ThemeUtils.postMessage(viewModel.messages, message = "Error adding holidays, try later.")
                }

                // Throws ClassCastException if the parent is not a CalendarDatesFragment.
                val fragment = owner.parentFragment as CalendarDatesFragment
                val country = owner.country.name
                val button = fragment.binding.button
                val text = fragment.getString(2132017200, holidaysSelected, country)
                val color = ThemeUtils.resolveColor(fragment.requireContext(), 2130968943)
                val lifecycleOwner = fragment.viewLifecycleOwner
                HushUtils.showSnackbar(
                  button,
                  iconRes = 2131231507,
                  iconTint = color,
                  lifecycleOwner = lifecycleOwner,
                  o_string = text,
                )
                // Dismisses only after the snackbar has been shown through the parent fragment.
                owner.dismiss()
                return
            }
            else -> {
                owner.dismiss()
                return
            }
        }
    }
}
