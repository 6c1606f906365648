package jobs.wizard

import androidx.lifecycle.ViewModelProvider
import app.hush.state.CountryListSuccess
import app.hush.state.CountryPlus
import app.hush.state.HolidayPlus
import com.notification.hush.models.RuleBlockingDate
import com.notification.hush.start.RuleViewModel
import com.notification.hush.start.holidaysState
import com.notification.hush.start.loadCountryHolidays
import java.time.LocalDate
import java.time.LocalTime
import java.time.Year
import start.HostRunner
import jobs.rules.RulesScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import rules.RuleHelpers

/**
 * The data of the dates step: the app's own holiday service, pointed by its setting at the local stand-in
 * server, gives the country list with the phone's country first and a country's holidays of this year; and a picked
 * date holds only between the times set for it.
 */
@RunWith(HostRunner::class)
class HolidaysAndDatesTest {
    @get:Rule
    val holidays = GermanHolidays()

    @Test
    fun holidaysComeFromTheStandInServer() {
        val activity = RulesScreen.start()
        val viewModel = ViewModelProvider(activity)[RuleViewModel::class.java]

        val countries = runBlocking { viewModel.getAllCountries() }.getOrThrow()
        assertEquals(listOf("DE", "AT", "FR", "IT"), countries.map { it.countryCode })

        viewModel.loadCountryHolidays(CountryPlus(0, "DE", "Deutschland"))
        RulesScreen.waitFor("holidays") { (viewModel.holidaysState.value as? CountryListSuccess)?.countryWithHolidays != null }
        val holidays = (viewModel.holidaysState.value as CountryListSuccess).countryWithHolidays!!.holidays
            .map { (it as HolidayPlus).day }
        assertTrue(holidays.any { it.name == "German Unity Day" && it.date == "${Year.now()}-10-03" })
    }

    @Test
    fun aDateHoldsBetweenItsTimes() {
        val day = LocalDate.of(2027, 5, 3)
        val morning = setOf(RuleBlockingDate(day, LocalTime.of(8, 0), LocalTime.of(12, 0)))
        assertTrue(RuleHelpers.isOnBlockedDate(morning, day.atTime(9, 30)))
        assertFalse(RuleHelpers.isOnBlockedDate(morning, day.atTime(12, 30)))
        assertFalse(RuleHelpers.isOnBlockedDate(morning, day.plusDays(1).atTime(9, 30)))
        // A time range ending before it starts runs on into the next day.
        val night = setOf(RuleBlockingDate(day, LocalTime.of(22, 0), LocalTime.of(6, 0)))
        assertTrue(RuleHelpers.isOnBlockedDate(night, day.atTime(23, 0)))
        assertTrue(RuleHelpers.isOnBlockedDate(night, day.plusDays(1).atTime(5, 0)))
        assertFalse(RuleHelpers.isOnBlockedDate(night, day.plusDays(1).atTime(7, 0)))
    }
}
