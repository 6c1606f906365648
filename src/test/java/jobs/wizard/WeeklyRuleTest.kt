package jobs.wizard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.hush.state.RuleType
import app.hush.state.SelectableRuleDay
import app.hush.state.WeekParity
import app.weekly.schedule.WeeklyScheduleViewHolder
import com.google.android.material.slider.RangeSlider
import com.notification.hush.R
import start.HostRunner
import jobs.rules.RulesScreen
import jobs.rules.rulesFragment
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import rules.RuleHelpers

/**
 * A weekly rule made through the wizard's weekly schedule (days picked, a time range dragged on the slider,
 * "outside" chosen, even weeks) is stored with those values; the slider keeps its two times 15 minutes apart and
 * the stored parity decides in which weeks the rule holds. The rule's card then shows its timetable.
 */
@RunWith(HostRunner::class)
class WeeklyRuleTest {
    private fun row(list: RecyclerView, day: DayOfWeek): WeeklyScheduleViewHolder {
        Wizard.layout(list)
        @Suppress("UNCHECKED_CAST")
        val days = (list.adapter as androidx.recyclerview.widget.ListAdapter<SelectableRuleDay, *>).currentList
        val position = days.indexOfFirst { it.ruleDay.dayOfWeek == day }
        return list.findViewHolderForAdapterPosition(position) as WeeklyScheduleViewHolder
    }

    @Test
    fun weeklyScheduleStoresDaysRangeModeAndParity() {
        val activity = Wizard.toWhenStep("Mornings")
        Wizard.click(activity, R.id.time)
        Wizard.click(activity, R.id.time_card)
        assertEquals(R.id.weeklyScheduleFragment, Wizard.destination(activity))

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        row(list, DayOfWeek.WEDNESDAY).binding.button.performClick() // Wednesday on, 9:00-17:00
        RulesScreen.idle()
        row(list, DayOfWeek.MONDAY).binding.secondButton.performClick() // Monday's time range
        RulesScreen.idle()

        val slider = activity.findViewById<View>(R.id.time_range)!!.let { card ->
            Wizard.views(card).filterIsInstance<RangeSlider>().first()
        }
        slider.values = listOf(480f, 720f) // 8:00 - 12:00
        RulesScreen.idle()
        Wizard.layout(slider)
        // The end thumb, dragged past the start thumb, stops 15 minutes after it.
        Wizard.drag(slider, slider.width / 2f, 1f)
        assertEquals(listOf(480f, 495f), slider.values)

        Wizard.click(activity, R.id.radio_outside)
        Wizard.click(activity, R.id.week_button)
        val rows = Wizard.views(Wizard.latestPopup()!!.contentView).filterIsInstance<TextView>().filter { it.hasOnClickListeners() }
        assertEquals(3, rows.size)
        rows[1].performClick() // even weeks
        RulesScreen.idle()
        Wizard.click(activity, R.id.confirm_button_timeframe)
        assertEquals(R.id.newEditRuleFragment, Wizard.destination(activity))
        Wizard.click(activity, R.id.nextButton) // finish

        RulesScreen.waitFor("stored rule") { RulesScreen.rules().any { it.name == "Mornings" } }
        val rule = RulesScreen.rules().first { it.name == "Mornings" }
        assertEquals(RuleType.TIME_BASED, rule.type)
        val days = rule.timeFrame.associateBy { it.dayOfWeek }
        assertEquals(setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY), days.keys)
        assertEquals(LocalTime.of(8, 0), days[DayOfWeek.MONDAY]!!.fromTime)
        assertEquals(LocalTime.of(8, 15), days[DayOfWeek.MONDAY]!!.untilTime)
        assertEquals(LocalTime.of(9, 0), days[DayOfWeek.WEDNESDAY]!!.fromTime)
        assertFalse(rule.hasBlockingTimeFrame)
        assertEquals(WeekParity.EVEN_WEEKS, rule.weeklyBlockingMode)

        // The rule's card on the Rules screen opens its timetable: its two days and the even-weeks text.
        RulesScreen.idle(1000)
        val rulesActivity = activity as com.notification.hush.global.NavigationActivity
        RulesScreen.card(rulesActivity, "Mornings")!!.findViewById<View>(R.id.days)!!.performClick()
        RulesScreen.idle(1000)
        val sheet = RulesScreen.rulesFragment(rulesActivity).childFragmentManager.findFragmentByTag("WeeklyRuleFragment")!!.requireView()
        assertEquals(2, sheet.findViewById<RecyclerView>(R.id.timetable)!!.adapter!!.itemCount)
        val weekNumber = java.time.LocalDateTime.now()[WeekFields.of(WeekFields.of(Locale.getDefault()).firstDayOfWeek, 4).weekOfWeekBasedYear()]
        assertEquals(activity.getString(2132018365, weekNumber), sheet.findViewById<TextView>(R.id.current_week_parity)!!.text.toString())

        // The stored parity: the rule holds on a Monday of an even week, not on one of an odd week.
        val weeks = WeekFields.of(WeekFields.of(Locale.getDefault()).firstDayOfWeek, 4).weekOfWeekBasedYear()
        var monday = LocalDate.of(2027, 3, 1).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY))
        if (monday[weeks] % 2 != 0) monday = monday.plusWeeks(1)
        assertTrue(RuleHelpers.isInTimeFrame(rule, monday.atTime(10, 0)))
        assertFalse(RuleHelpers.isInTimeFrame(rule, monday.plusWeeks(1).atTime(10, 0)))
        assertFalse(RuleHelpers.isInTimeFrame(rule, monday.plusDays(1).atTime(10, 0)))
    }
}
