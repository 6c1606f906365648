package jobs.wizard

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.holidays.CountryHolidaysFragment
import app.hush.state.CountryListSuccess
import app.hush.state.HolidayPlus
import com.notification.hush.R
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment
import com.notification.hush.start.holidaysState
import android.view.View
import android.widget.TextView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import jobs.rules.rulesFragment
import java.time.LocalTime
import java.util.Locale
import start.HostRunner
import jobs.rules.RulesScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * On the wizard's calendar step a country is picked from the holidays card, its public holidays (from the
 * stand-in holiday server) are listed in the sheet, two are tapped and added, and the finished rule blocks on
 * those days, whole days; its card on the Rules screen then lists
 * them in CalendarDatesSheet.
 */
@RunWith(HostRunner::class)
class HolidaysRuleTest {
    @get:Rule
    val holidays = GermanHolidays()

    @Test
    fun addedHolidaysAreStoredAsTheRulesDates() {
        val activity = Wizard.toWhenStep("Holidays")
        Wizard.click(activity, R.id.date)
        Wizard.click(activity, R.id.date_card)
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val dates = host.childFragmentManager.fragments.first { it is CalendarDatesFragment } as CalendarDatesFragment
        RulesScreen.waitFor("countries") { dates.viewModel.countriesState.value is CountryListSuccess }

        dates.binding.holidaysCard.performClick()
        RulesScreen.idle()
        Wizard.pickPopupItem(Locale("", "DE").displayName)
        val sheet = dates.childFragmentManager.fragments.first { it is CountryHolidaysFragment } as CountryHolidaysFragment
        RulesScreen.waitFor("holidays") { (sheet.viewModel.holidaysState.value as? CountryListSuccess)?.countryWithHolidays != null }
        RulesScreen.idle()
        // The sheet's header names the picked country by its name, not by its code.
        assertEquals(Locale("", "DE").displayName, sheet.binding.tvCountryName.text.toString())
        val list: RecyclerView = sheet.binding.rvHolidays
        Wizard.layout(list)
        val shown = (0 until list.adapter!!.itemCount).map { (list.adapter as app.holidays.HolidayAdapter).currentList[it] as HolidayPlus }
        val unity = shown.indexOfFirst { it.day.name == "German Unity Day" }
        for (row in listOf(0, unity)) {
            list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(R.id.k7_02c6)!!.performClick()
            RulesScreen.idle()
            Wizard.layout(list)
        }
        val picked = listOf(0, unity).map { LocalDate.parse(shown[it].day.date) }.sorted()
        sheet.binding.button.performClick() // add the picked holidays
        RulesScreen.idle(1000)

        dates.binding.saveRuleButton.performClick()
        RulesScreen.idle(1000)
        Wizard.click(activity, R.id.nextButton) // finish
        RulesScreen.waitFor("stored rule") { RulesScreen.rules().any { it.name == "Holidays" } }
        val rule = RulesScreen.rules().first { it.name == "Holidays" }
        assertEquals(picked, rule.blockOnDates!!.map { it.date }.sorted())
        assertEquals(setOf(LocalTime.MIN to LocalTime.MAX), rule.blockOnDates!!.map { it.fromTime to it.untilTime }.toSet())

        // The rule's card on the Rules screen opens CalendarDatesSheet listing its two dates.
        RulesScreen.idle(1000)
        val rules = activity as com.notification.hush.global.NavigationActivity
        RulesScreen.card(rules, "Holidays")!!.findViewById<View>(R.id.days)!!.performClick()
        RulesScreen.idle(1000)
        val sheet2 = RulesScreen.rulesFragment(rules).childFragmentManager.findFragmentByTag("CalendarSheetFragment")!!.requireView()
        val labels = sheet2.findViewById<RecyclerView>(R.id.recyclerView)!!
        Wizard.layout(labels)
        val format = DateTimeFormatter.ofPattern("EE, d MMM", Locale.getDefault())
        assertEquals(picked.map { it.format(format) }, Wizard.views(labels).filterIsInstance<TextView>().map { it.text.toString() })
    }
}
