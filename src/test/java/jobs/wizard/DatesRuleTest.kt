/*
 * A Robolectric test that walks the wizard to its "when" step, opens the calendar dates screen and
 * builds a date-based rule for today. todayCell finds today's day cell in the calendar; the test
 * taps it, clears the dates, taps it again, long-presses it, sets the time slider and saves. Back
 * in the rule editor it finishes the wizard and checks the stored rule's type, single date and its
 * from and until times.
 */
package jobs.wizard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.holidays.selectStartDateTitle
import app.holidays.timeRangeSlider
import app.hush.state.RuleType
import com.notification.hush.R
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment
import java.time.LocalDate
import java.time.LocalTime
import start.HostRunner
import jobs.rules.RulesScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A date rule made through the wizard's calendar (a day tapped, the dates cleared, the day tapped again, its
 * time set by a long press and the slider) is stored with that date and time.
 */
@RunWith(HostRunner::class)
class DatesRuleTest {
    /**
     * Lays out the calendar, then searches the views of its first child for an enabled view whose
     * day_number text equals today's day of month; the day_number view itself is excluded so the
     * click lands on the cell that holds it, and disabled cells with the same number are skipped.
     */
    private fun todayCell(calendar: RecyclerView): View {
        Wizard.layout(calendar)
        val today = LocalDate.now().dayOfMonth.toString()
        return Wizard.views(calendar.getChildAt(0)).first { cell ->
            cell.isEnabled && cell.findViewById<TextView>(R.id.day_number)?.text?.toString() == today && cell.id != R.id.day_number
        }
    }

    @Test
    fun calendarStoresPickedDateWithItsTime() {
        val activity = Wizard.toWhenStep("Exam day")
        Wizard.click(activity, R.id.date)
        Wizard.click(activity, R.id.date_card)
        assertEquals(R.id.calendarDatesFragment, Wizard.destination(activity))
        val host = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val fragment = host.childFragmentManager.fragments.first { it is CalendarDatesFragment } as CalendarDatesFragment

        todayCell(fragment.binding.calendarView).performClick()
        RulesScreen.idle()
        // One tap selects exactly one date, so the clear button has something to remove.
        assertEquals(1, fragment.viewModel.selectedDates.value!!.size)
        fragment.binding.clearSchedulingDatesCloseButton.performClick() // clear the dates
        RulesScreen.idle()
        assertEquals(0, fragment.viewModel.selectedDates.value!!.size)
        todayCell(fragment.binding.calendarView).performClick()
        RulesScreen.idle()
        todayCell(fragment.binding.calendarView).performLongClick()
        RulesScreen.idle()
        // Slider values are minutes from midnight: 540 / 60 = 9 and 660 / 60 = 11, matching the
        // 9:00 and 11:00 checked on the stored date.
        fragment.binding.timeRangeLayout.timeRangeSlider.values = listOf(540f, 660f) // 9:00 - 11:00
        RulesScreen.idle()
        fragment.binding.timeRangeLayout.selectStartDateTitle.performClick()
        RulesScreen.idle()
        fragment.binding.saveRuleButton.performClick()
        RulesScreen.idle(1000)
        // Saving returns to the rule editor, where Next finishes the wizard.
        assertEquals(R.id.newEditRuleFragment, Wizard.destination(activity))
        Wizard.click(activity, R.id.nextButton) // finish

        // The rule is found by name, so other stored rules do not break the check.
        RulesScreen.waitFor("stored rule") { RulesScreen.rules().any { it.name == "Exam day" } }
        val rule = RulesScreen.rules().first { it.name == "Exam day" }
        assertEquals(RuleType.DATE_BASED, rule.type)
        val date = rule.blockOnDates!!.single()
        assertEquals(LocalDate.now(), date.date)
        assertEquals(LocalTime.of(9, 0), date.fromTime)
        assertEquals(LocalTime.of(11, 0), date.untilTime)
    }
}
