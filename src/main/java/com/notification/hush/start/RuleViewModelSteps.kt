package com.notification.hush.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.hush.state.CountryListError
import app.hush.state.CountryListSuccess
import app.hush.state.CountryPlus
import app.hush.state.CountryWithHolidays
import app.hush.state.DismissAction
import app.hush.state.HolidayPlus
import app.hush.state.RuleState2
import com.notification.hush.models.Holiday
import com.notification.hush.models.RuleBlockingDate
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.Year
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.di.WifiSsidMonitor
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** State of the rule editor's steps that lives as long as its view model. */
class RuleStepsState {
    /** True while the typed rule name is in error. */
    val isNameError = MutableLiveData(false)

    /**
     * The holidays of the country picked in the holiday list: DismissAction while they load,
     * CountryListError when loading failed, else CountryListSuccess with the holidays.
     */
    val holidaysState = MutableLiveData<RuleState2>(DismissAction)

    /** The days the time range being edited is written to when the slider is let go. */
    val expandedDays = LinkedHashSet<DayOfWeek>()

    /** True while the rule name field has focus. */
    val inputFocused = MutableLiveData(false)

    /** Messages for the user, shown by the screen that collects them. */
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 1)

    companion object {
        private val states = WeakHashMap<RuleViewModel, RuleStepsState>()

        @JvmStatic
        fun of(viewModel: RuleViewModel): RuleStepsState =
            synchronized(states) { states.getOrPut(viewModel) { RuleStepsState() } }
    }
}

val RuleViewModel.isNameError: MutableLiveData<Boolean>
    get() = RuleStepsState.of(this).isNameError

/** True while the typed name is not blank. */
val RuleViewModel.nameValid: LiveData<Boolean>
    get() = nameInput.map { !it.isNullOrBlank() }

fun RuleViewModel.onNameChanged(name: String) {
    nameInput.value = name
}

/** The monitor that scans for and reports nearby Wi-Fi networks. */
val RuleViewModel.wifiInfoManager: WifiSsidMonitor
    get() = wiFiInfoManager

val RuleViewModel.wifiScanner: WifiSsidMonitor
    get() = wiFiInfoManager

fun WifiSsidMonitor.startScan() = scan()

/** True while a scan that the system accepted is running. */
@Suppress("UNCHECKED_CAST")
val WifiSsidMonitor.scanResults: StateFlow<Boolean>
    get() = scanResultState as StateFlow<Boolean>

/** The names of the networks the list offers. */
@Suppress("UNCHECKED_CAST")
val WifiSsidMonitor.selectedNetworks: MutableStateFlow<Set<String>>
    get() = ssidState as MutableStateFlow<Set<String>>

/** The name typed into the add network field. */
val RuleViewModel.networkSearch: MutableLiveData<String?>
    get() = wifiSearch

val RuleViewModel.networkInputState: LiveData<String?>
    get() = wifiSearch

/** The Wi-Fi network picked for the rule. */
val RuleViewModel.selectedNetwork: MutableLiveData<String?>
    get() = selectedWifiName

val RuleViewModel.wifiSupportState: LiveData<String?>
    get() = selectedWifiName

/** A short text naming the picked dates. */
val RuleViewModel.dateSummary: LiveData<String?>
    get() = dateText

/** The picked date whose time range is being edited. */
val RuleViewModel.selectedTimeRange: MutableLiveData<RuleBlockingDate?>
    get() = editingBlockingDate

/** The dates the rule blocks on. */
val RuleViewModel.scheduledDates: LiveData<MutableSet<RuleBlockingDate>>
    get() = blockingDates

/** The day a long press picked for editing its time range. */
val RuleViewModel.errorState: MutableLiveData<LocalDate?>
    get() = selectedDate

val RuleViewModel.holidaysState: MutableLiveData<RuleState2>
    get() = RuleStepsState.of(this).holidaysState

val RuleViewModel.sourceFilter: LiveData<RuleState2>
    get() = holidaysState

val RuleViewModel.messages: MutableSharedFlow<String>
    get() = RuleStepsState.of(this).messages

/** Loads the countries that holidays can be picked from. */
suspend fun RuleViewModel.loadSuspended() = getAllCountries()

/**
 * Loads this year's public holidays of [country], none of them picked yet. The country list of
 * the current state is kept.
 */
fun RuleViewModel.loadCountryHolidays(country: CountryPlus) {
    val state = holidaysState
    val countries = (state.value as? CountryListSuccess)?.countries
    state.value = DismissAction
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            runCatching { calendarApi.getPublicHolidays(Year.now().toString(), country.countryCode) }
        }
        result.exceptionOrNull()?.let { ErrorLogger.instance.report(it) }
        val holidays: List<Holiday>? = result.getOrNull()
        state.value = if (holidays != null) {
            CountryListSuccess(
                ArrayList(countries.orEmpty()),
                CountryWithHolidays(country.flag, country.countryCode, country.name, holidays.map { HolidayPlus(it, false) })
            )
        } else {
            CountryListError
        }
    }
}

/** Unpicks every holiday of [country]. */
fun RuleViewModel.clearCountry(country: CountryPlus) {
    val state = holidaysState
    val current = state.value as? CountryListSuccess ?: return
    val withHolidays = current.countryWithHolidays ?: return
    if (withHolidays.countryCode != country.countryCode) return
    val holidays = withHolidays.holidays.orEmpty().map { HolidayPlus((it as HolidayPlus).day, false) }
    state.value = CountryListSuccess(ArrayList(current.countries.orEmpty()), CountryWithHolidays.copy(withHolidays, holidays))
}

val RuleViewModel.expandedDays: MutableSet<DayOfWeek>
    get() = RuleStepsState.of(this).expandedDays

/** The picked days of the weekly schedule, cleared when the schedule screen goes. */
val RuleViewModel.selectedSummaryState: MutableSet<DayOfWeek>
    get() = expandedDays

val RuleViewModel.inputFocused: MutableLiveData<Boolean>
    get() = RuleStepsState.of(this).inputFocused

/**
 * Sets selection and times (given in minutes of the day) of one weekday. 1440 minutes is stored
 * as midnight.
 */
fun RuleViewModel.setDayTime(dayOfWeek: DayOfWeek, startMinutes: Long, endMinutes: Long, selected: Boolean) {
    val days = weekDays.value ?: return
    val start = startMinutes.toInt()
    val startHour = start / 60
    val startTime = LocalTime.of(if (startHour == 24) 0 else startHour, start % 60)
    val end = endMinutes.toInt()
    val endHour = end / 60
    val endTime = LocalTime.of(if (endHour == 24) 0 else endHour, end % 60)
    days.firstOrNull { it.ruleDay.dayOfWeek == dayOfWeek }?.let { RuleViewModel.updateDay(it, selected, startTime, endTime) }
    weekDays.value = days
}

/** Sets the time range of [day], given in minutes of the day. */
fun RuleViewModel.setDayTimeRange(start: Float, end: Float, day: DayOfWeek) = updateTimeRange(start, end, day)

/** Sets the time range of the selected day, given in minutes of the day. */
fun RuleViewModel.setTimeRange(start: Float?, end: Float?) = updateTimeRange(start, end)
