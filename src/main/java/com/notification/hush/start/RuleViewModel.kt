package com.notification.hush.start

import android.annotation.SuppressLint
import android.content.Context
import android.os.UserHandle
import android.provider.Telephony
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.dispatch3.UiCallback
import app.hush.state.SelectedCallersState
import androidx.lifecycle.viewModelScope
import com.notification.hush.R
import com.notification.hush.models.AppWithUser
import com.notification.hush.models.Contact
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleBlockingDate
import com.notification.hush.models.RuleDay
import app.hush.state.RuleType
import com.notification.hush.models.SelectablePhoneNumber
import com.notification.hush.models.copy
import com.notification.hush.models.AdvancedAppBlocking
import com.notification.hush.models.SIMAccount
import app.hush.state.InstalledAppFilter
import app.hush.state.SelectionMode
import app.hush.state.SimSlot2
import app.hush.state.WeekParity
import app.hush.state.AppWithUserPlus
import app.hush.state.RulePlus
import app.hush.state.SimSelection
import app.database.HushDao
import app.flow.OnboardingPrefs
import telecom.getLauncherApps
import telecom.getSimCards
import telecom.getTelecomManager
import telecom.withInitialValue
import kotlinresults.AppUtils
import kotlinresults.getFlagResId
import app.di.HolidayApi as CalendarApi
import app.di.WifiSsidMonitor
import app.di.nearbyWiFiNetworks
import sim.getSimState
import app.hush.state.AppWithUserPlus as AppItem
import app.hush.state.StepTwoApp as AppListEntry
import app.hush.state.AppListState
import app.hush.state.AppListFilter as AppSearchState
import state.AvailableSims
import state.ContactItem
import app.hush.state.SearchState2 as ContactSearchState
import state.CountryWithFlag
import state.LoadState
import state.PhoneBlockType
import app.hush.state.RuleState
import state.SamsungSmsWarning
import app.hush.state.SelectableRuleDay
import state.SimState
import tasks.AppsFilterTask
import tasks.AppsLoadTask
import tasks.CallersFilterTask
import tasks.CallersLoadTask
import tasks.ContactsLoadTask
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.contacts.ImmutableContactGroup

/**
 * The view model keeps the Context it was given for its whole lifetime, and this suppression
 * silences the lint warning about that Context field.
 */
@SuppressLint("StaticFieldLeak")
class RuleViewModel(
    @JvmField val context: Context,
    val hushDao: HushDao,
    val dataStoreManager: OnboardingPrefs,
    val wiFiInfoManager: WifiSsidMonitor,
    val calendarApi: CalendarApi
) : ViewModel() {

    companion object {
        @JvmStatic
        fun updateDay(day: SelectableRuleDay, selected: Boolean, fromTime: LocalTime, untilTime: LocalTime) {
            day.selected = selected
            day.ruleDay.fromTime = fromTime
            day.ruleDay.untilTime = untilTime
        }

        /**
         * Only Saturday, Sunday and Monday starts are handled; any other first day falls back to
         * Monday order. A new list is built on every call, so editing its days in place never
         * affects another caller's list.
         */
        fun getInternationalWeekList(): ArrayList<SelectableRuleDay> {
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

            // Reorder the week starting from the correct first day
            val daysOfWeek = when (firstDayOfWeek) {
                DayOfWeek.SATURDAY -> listOf(
                    DayOfWeek.SATURDAY, DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY,
                    DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY
                )
                DayOfWeek.SUNDAY -> listOf(
                    DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
                    DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY
                )
                else -> listOf(
                    DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY,
                    DayOfWeek.FRIDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY
                )
            }
            // Every day defaults to 09:00–17:00.
            val newRuleTimeList = daysOfWeek.mapTo(ArrayList()) { day ->
                SelectableRuleDay(RuleDay(day, LocalTime.of(9, 0), LocalTime.of(17, 0)), false, false)
            }

            we.a_2.h("~!")
            we.a_2.a("week from getInternationalWeekList(): $newRuleTimeList")

            return newRuleTimeList
        }
    }

    lateinit var selectedMonth: YearMonth

    var isEditing: Boolean get() = showInfo; set(value) { showInfo = value }
    var editingRule: Rule? = null

    val isSaving = MutableLiveData(false)

    /**
     * With parallelism 1, app load and filter tasks never run in parallel with each other on the
     * IO pool.
     */
    val appsDispatcher = Dispatchers.IO.limitedParallelism(1)

    val allApps = MutableLiveData<List<AppItem>?>(null)
    val displayedApps = MutableLiveData<List<AppItem>?>(null)
    val selectedApps = MutableLiveData<List<AppWithUser>>(ArrayList())
    val appsCategory = MutableLiveData(0)

    val selectedAppsState = selectedApps.switchMap { list ->
        appsCategory.map(SelectedAppsMapper(this, list))
    }

    val filteredApps = appsCategory.switchMap { category ->
        displayedApps.map(FilteredAppsMapper(category, this))
    }

    val appSearchQuery = MutableLiveData<String?>(null)
    val appSearchState = MutableLiveData<AppSearchState>(app.hush.state.NotSearchingAndEmptySearchbar.instance)

    val appSearchUiState = withInitialValue(
        displayedApps.map { it == null }.switchMap { isNull ->
            appSearchState.map(AppSearchStateMapper(isNull))
        },
        app.hush.state.InitialLoading.instance
    )

    val appsToggle = MutableLiveData(false)

    val appListState = combine(displayedApps.asFlow(), appSearchUiState.asFlow()) { apps, searchState ->
        withContext(Dispatchers.IO) {
            // An empty string stands for "no default app", here and for the dialer.
            val defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context.applicationContext) ?: ""
            val defaultDialerPackage =
                getTelecomManager(context.applicationContext).defaultDialerPackage ?: ""
            val state = AppListState(
                apps?.map { AppListEntry(it, defaultSmsPackage, defaultDialerPackage) } ?: emptyList<AppListEntry>(),
                searchState
            )
            we.a_2.h("~!@@")
            we.a_2.a("VM -> $state")
            state
        }
    }.asLiveData()

    /**
     * Contact loading, caller loading and caller filtering share this dispatcher, so none of them
     * run in parallel with another.
     */
    val contactsDispatcher = Dispatchers.IO.limitedParallelism(1)
    val stateMutex = Mutex()

    val allContacts = MutableLiveData<List<ContactItem>?>(null)
    val phoneEntries = MutableLiveData<List<f3.d1_2>?>(null)
    val displayedContacts = MutableLiveData<List<ContactItem>?>(null)
    @JvmField val selectedContacts = MutableLiveData<List<Contact>>(ArrayList())

    /**
     * The lambda reads selectedNumbers only when selectedContacts emits, after every property is
     * initialised; reading it eagerly here would find it still null, because it is declared
     * further down. The same applies to contactsEnabled below.
     */
    val selectedContactsState = selectedContacts.switchMap { list ->
        selectedNumbers.switchMap(SelectedContactsMapper(this, list))
    }

    val contactBlockState = selectedContacts.switchMap { list ->
        contactsEnabled.switchMap(ContactBlockMapper(this, list))
    }

    val contactSearchQuery = MutableLiveData<String?>(null)
    val contactsToggle = MutableLiveData(false)
    val contactsCategory = MutableLiveData(0)

    val contactsFilterState = selectedContacts.switchMap { list ->
        contactsCategory.map(ContactsFilterMapper(list))
    }

    val filteredContacts = contactsCategory.switchMap { category ->
        displayedContacts.map(FilteredContactsMapper(category, this))
    }

    val contactSearchState = MutableLiveData(ContactSearchState.NotSearchingAndEmptySearchbar)

    val contactSearchUiState = displayedContacts.map { it == null }.switchMap { isNull ->
        contactSearchState.map(ContactSearchStateMapper(isNull))
    }

    val selectedNumbers = MutableLiveData<Set<String>>(LinkedHashSet())
    val searchInput = MutableLiveData("")
    val nameFilter = MutableLiveData("")
    val ruleType = MutableLiveData(RuleType.TIME_BASED)
    val enabledState = MutableLiveData(true)
    val queryState = MutableLiveData<String?>(null)
    val searchState = MutableLiveData(false)

    val queryStatus = queryState.switchMap { query ->
        searchState.map(QueryStateMapper(query))
    }

    val searchActive = MutableLiveData(false)
    val showDialog = MutableLiveData<Boolean?>(null)
    /**
     * Long.MIN_VALUE is the "not set" value, and resetFilters restores it.
     */
    var lastTime: Long = Long.MIN_VALUE
    val selectedDayOfWeek = MutableLiveData<DayOfWeek>()
    val blockOption = MutableLiveData(0)
    var stringMap: Map<String, String> = AppUtils.DEFAULT_STRING_MAP

    /**
     * The first flag is true only on Samsung devices, and only when option 1 is chosen, both SIMs
     * are present, Google Messages for user 0 is among the selected apps, and it is the default
     * SMS app. The second flag reports whether Samsung Messages has launcher activities.
     */
    val showSamsungSmsAppWarning = combine(selectedApps.asFlow(), blockOption.asFlow()) { apps, option ->
        val warning = if (!AppUtils.IS_SAMSUNG) {
            SamsungSmsWarning(false, false)
        } else {
            withContext(Dispatchers.IO) {
                val isOptionOne = option == 1
                val hasBothSims = getSimState(getSimCards(context)) is SimState.Both
                val hasGoogleMessages = apps.any {
                    it.packageName == "com.google.android.apps.messaging" && it.userId == 0
                }
                val defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context.applicationContext)
                val googleMessagesIsDefault =
                    (defaultSmsPackage ?: "") == "com.google.android.apps.messaging"
                // Any exception from the launcher lookup gives null, which counts as Samsung
                // Messages not being installed.
                val samsungActivities = runCatching {
                    getLauncherApps(context)
                        .getActivityList("com.samsung.android.messaging", UserHandle.getUserHandleForUid(0))
                }.getOrNull()
                val samsungMessagesInstalled = !samsungActivities.isNullOrEmpty()
                SamsungSmsWarning(
                    listOf(isOptionOne, hasBothSims, hasGoogleMessages, googleMessagesIsDefault).all { it },
                    samsungMessagesInstalled
                )
            }
        }
        we.a_2.h("~!")
        we.a_2.a("VM SamsungSMSAppWarning: $warning")
        warning
    }.asLiveData().distinctUntilChanged()

    val availableSims = MutableLiveData(detectAvailableSims())
    val phoneBlockType = MutableLiveData(PhoneBlockType.NONE)
    val simBlockingOption = MutableLiveData(SimSelection.BOTH_SIMS)
    val contactsEnabled = MutableLiveData(true)

    val phoneBlockTypeState = selectedContacts.switchMap { list ->
        phoneBlockType.map(PhoneBlockTypeMapper(list))
    }

    val selectedWifiName = MutableLiveData<String?>(null)
    val savedWifiNetworks = hushDao.getWifiNetworks().asLiveData()

    val wifiNetworks = wiFiInfoManager.nearbyWiFiNetworks.asLiveData().switchMap { nearbyWiFiNetworks ->
        savedWifiNetworks.map(WifiNetworksMapper(nearbyWiFiNetworks))
    }

    val dateText = MutableLiveData<String?>("")
    val blockingDates = MutableLiveData<MutableSet<RuleBlockingDate>>(LinkedHashSet())

    val selectedDate = MutableLiveData<LocalDate?>(null)

    val calendarToggle = MutableLiveData(false)
    val blockingDatesEnabled = MutableLiveData(true)
    val editingBlockingDate = MutableLiveData<RuleBlockingDate?>(null)
    val ruleDays = MutableLiveData<List<SelectableRuleDay>?>(getInternationalWeekList().toMutableList())

    val ruleDaysState = ruleDays.switchMap { list ->
        enabledState.map(app.applist.RuleSelectionMapper(1, list.orEmpty()))
    }

    val weekRecurrence = MutableLiveData(WeekParity.ALL_WEEKS)

    val weekState = MutableLiveData(false)

    val ruleSortOrder = MutableLiveData<RuleState>()
    val sortToggle = MutableLiveData(false)

    val sortedRules = hushDao.getRulesLiveData().switchMap { rules ->
        ruleSortOrder.switchMap(SortedRulesMapper(this, rules))
    }

    /**
     * Until the mapped policy first emits, it is None over every SIM subscription id present when
     * the view model was built.
     */
    val phoneBlockPolicy = withInitialValue(
        phoneBlockType.switchMap { type ->
            selectedNumbers.switchMap(PhoneBlockPolicyMapper(this, type))
        },
        PhoneBlockPolicy.None(getSimCards(context).map { it.account })
    )

    val appQueryState = queryState.switchMap { query ->
        selectedApps.switchMap(AppQueryMapper(this, query))
    }

    init {
        viewModelScope.launch {
            // The stored sort order must be the exact name of a RuleState constant, because
            // valueOf throws otherwise. Until this coroutine runs, ruleSortOrder has no value, so
            // sortedRules emits nothing.
            ruleSortOrder.value = RuleState.valueOf(dataStoreManager.ruleSortOrderFlow.first())
        }
    }

    var appFilterOption = 1

    val countriesState = MutableStateFlow<LoadState>(LoadState.Loading)
    val calendarLoadState = MutableStateFlow<LoadState>(LoadState.Loading)

    var callerFilterIndex = 1

    /**
     * WhatsApp is listed twice, for user 0 and user 10, because entries are matched by user as
     * well as package.
     */
    val suggestedApps = listOf(
        AppWithUser(0, "com.google.android.gm", "Gmail"),
        AppWithUser(0, "com.microsoft.office.outlook", "Outlook"),
        AppWithUser(0, "com.microsoft.teams", "Teams"),
        AppWithUser(0, "com.whatsapp", "WhatsApp"),
        AppWithUser(10, "com.whatsapp", "WhatsApp (multi gebruiker)")
    )

    /**
     * Having no SIM, or an unlisted state, is treated as SIM1.
     */
    private fun detectAvailableSims(): AvailableSims =
        when (getSimState(getSimCards(context))) {
            is SimState.NoSim, is SimState.Sim1 -> AvailableSims.SIM1
            is SimState.Sim2 -> AvailableSims.SIM2
            is SimState.Both -> AvailableSims.BOTH
            else -> AvailableSims.SIM1
        }

    /**
     * A new list is built on each call, and the names and descriptions are read from resources at
     * that moment.
     */
    fun getSpecialContacts(): List<ContactItem> {
        val unknownCaller = Contact(
            context.resources.getString(R.string.unknown_caller),
            listOf(SelectablePhoneNumber(context.resources.getString(R.string.unknown_caller_num))),
            "@@"
        )
        val nonContacts = Contact(
            context.resources.getString(R.string.non_contacts),
            listOf(SelectablePhoneNumber(context.resources.getString(R.string.non_contacts_num))),
            "~~))**"
        )
        val groupCallers = Contact(
            context.resources.getString(R.string.group_callers_title),
            listOf(SelectablePhoneNumber(context.resources.getString(R.string.group_callers_description))),
            "(*&^&^%)"
        )
        return listOf(
            ContactItem(unknownCaller, false, emptyList()),
            ContactItem(nonContacts, false, emptyList()),
            ContactItem(groupCallers, false, emptyList())
        )
    }

    override fun onCleared() {
        we.a_2.h("~!")
        we.a_2.a("RuleViewModel onCleared() CALLED")
    }

    /**
     * This sets countriesState as well as returning a Result. Failures from the API are logged and
     * turned into an empty list instead of being thrown.
     */
    suspend fun getAllCountries(): Result<List<CountryWithFlag>> {
        return withContext(Dispatchers.IO) {
            countriesState.value = LoadState.Loading
            val result = runCatching { calendarApi.getAvailableCountries() }
            result.exceptionOrNull()?.let { throwable -> we.a_2.c(throwable) }

            // Duplicate country codes are dropped, keeping the first of each, and the rest are
            // sorted by the API name. For example, NL, BE and DE sort as Belgium, Germany,
            // Netherlands.
            val validCountries = result.getOrNull().orEmpty().toList()
                .distinctBy { it.countryCode }
                .sortedBy { it.name }

            // Move the country of the current locale to the top
            val defaultCountry = Locale.getDefault().country
            val index = validCountries.indexOfFirst { it.countryCode == defaultCountry }
            val country = validCountries.getOrNull(index)

            val mutableCountries = validCountries.toMutableList()
            // If the locale is NL, the list becomes Netherlands, Belgium, Germany. When the
            // locale's country is absent, index is -1, and the order stays as it is.
            if (index != -1 && country != null) {
                mutableCountries.removeAt(index)
                mutableCountries.add(0, country)
            }

            // Flags are computed before invalid entries are dropped, and mapIndexedNotNull keeps
            // the original positions, so flags[position] still belongs to the same country.
            val flags = mutableCountries.map { AppUtils.getFlagResId(it.countryCode ?: "") }

            val listWithFlags = mutableCountries.mapIndexedNotNull { position, item ->
                val code = item.countryCode
                val name = item.name
                if (!code.isNullOrBlank() && !name.isNullOrBlank()) {
                    // The shown name comes from the device locale, not from the API's name field.
                    val displayName = Locale("", code).displayName
                    CountryWithFlag(code, flags.getOrNull(position) ?: R.drawable.neutral_flag, displayName)
                } else {
                    null
                }
            }

            // A list with a single valid country counts as an error, just like an empty one.
            if (listWithFlags.size > 1) {
                countriesState.value = LoadState.Success(listWithFlags, null)
                Result.success(listWithFlags)
            } else {
                we.a_2.c(Throwable("listWithFlagsIsEmpty"))
                countriesState.value = LoadState.Error
                Result.failure<List<CountryWithFlag>>(Throwable("EmptyResultCountries"))
            }
        }
    }

    /**
     * This restores most fields to their defaults, but a few differ from their initial values:
     * queryState becomes "" instead of null, dateText becomes null instead of "", and
     * displayedContacts becomes an empty list when allContacts is still null. ruleSortOrder and
     * selectedDayOfWeek are kept.
     */
    fun resetFilters() {
        ruleDays.value = getInternationalWeekList().toMutableList()
        selectedApps.value = ArrayList()
        selectedContacts.value = ArrayList()
        displayedApps.value = allApps.value
        displayedContacts.value = allContacts.value ?: emptyList()
        appSearchState.value = app.hush.state.NotSearchingAndEmptySearchbar.instance
        contactSearchState.value = ContactSearchState.NotSearchingAndEmptySearchbar
        appSearchQuery.value = null
        contactSearchQuery.value = null
        searchInput.value = ""
        nameFilter.value = ""
        phoneBlockType.value = PhoneBlockType.NONE
        selectedNumbers.value = LinkedHashSet()
        availableSims.value = detectAvailableSims()
        queryState.value = ""
        ruleType.value = RuleType.TIME_BASED
        selectedWifiName.value = null
        enabledState.value = true
        lastTime = Long.MIN_VALUE
        blockOption.value = 0
        isEditing = false
        editingRule = null
        dateText.value = null
        calendarToggle.value = false
        blockingDates.value = LinkedHashSet()
        editingBlockingDate.value = null
        blockingDatesEnabled.value = true
        simBlockingOption.value = SimSelection.BOTH_SIMS
        weekRecurrence.value = WeekParity.ALL_WEEKS
        appFilterOption = 1
        callerFilterIndex = 1
        contactsEnabled.value = true
        selectedDate.value = null
        stringMap = AppUtils.DEFAULT_STRING_MAP
    }

    /**
     * The option is remembered even before the filter runs. Without an explicit list, the filter
     * uses all loaded apps, or an empty list if none have loaded yet.
     */
    fun filterApps(filterOption: Int, apps: List<AppItem>?) {
        c3.d_2.b("filterOptionCallers", filterOption)

        appFilterOption = filterOption

        val list = apps ?: allApps.value ?: emptyList()

        viewModelScope.launch(appsDispatcher, block = AppsFilterTask(filterOption, this, list))
    }

    fun filterCallers(filterOption: Int, callers: List<ContactItem>?) {
        c3.d_2.b("filterOptionCallers", filterOption)

        callerFilterIndex = filterOption

        // Use contacts list passed by caller or the stored contacts list
        val list = callers ?: allContacts.value ?: emptyList()

        viewModelScope.launch(contactsDispatcher, block = CallersFilterTask(filterOption, this, list))
    }

    /**
     * start and end are minutes since midnight, truncated to whole minutes. For example, 570.5
     * becomes 09:30 and 1440 becomes 24:00, which is stored as 00:00. Values must stay within
     * 0..1440: 1500 gives hour 25, and LocalTime.of throws on that.
     */
    fun updateTimeRange(start: Float? = null, end: Float? = null, day: DayOfWeek? = null) {
        // 24:00 is stored as midnight
        val from = start?.let {
            val minutes = it.toInt()
            val hours = minutes / 60
            LocalTime.of(if (hours == 24) 0 else hours, minutes % 60)
        }

        val to = end?.let {
            val minutes = it.toInt()
            val hours = minutes / 60
            LocalTime.of(if (hours == 24) 0 else hours, minutes % 60)
        }

        // The selected day is set before the lookups below, so a day passed in the same call is
        // the one that gets edited. If no day has ever been selected, nothing matches and no time
        // changes.
        day?.let {
            selectedDayOfWeek.value = it
        }

        val daysList = ruleDays.value

        if (daysList != null) {
            from?.let { time ->
                daysList.firstOrNull { selectedDayOfWeek.value == it.ruleDay.dayOfWeek }?.ruleDay?.fromTime = time
            }

            to?.let { time ->
                daysList.firstOrNull { selectedDayOfWeek.value == it.ruleDay.dayOfWeek }?.ruleDay?.untilTime = time
            }
        }
        // The days are changed in place, and setting the same list instance again is what notifies
        // observers.
        ruleDays.value = daysList
    }

    fun setDialogVisible(visible: Boolean?) {
        showDialog.value = visible
    }

    /**
     * This changes the day in place without setting ruleDays, so observers of ruleDays are not
     * notified by this call.
     */
    fun updateRuleDay(
        ruleDay: SelectableRuleDay,
        isSelected: Boolean,
        fromTime: LocalTime,
        toTime: LocalTime
    ) {
        updateDay(ruleDay, isSelected, fromTime, toTime)
    }

    /**
     * The rule a sheet opened from the rule list works on, that is the editing rule the list set
     * before opening it. A sheet that changes it saves it through the DAO itself.
     */
    var currentRule: Rule?
        get() = editingRule
        set(value) {
            editingRule = value
        }

    /** Contacts and numbers picked for the rule's call policy. */
    @JvmField val expandedRules = MutableLiveData<MutableSet<Any>>(LinkedHashSet())

    /** Search state of the app list: Searching, or one of the not-searching states. */
    @JvmField val sortOrder = MutableLiveData<Any>()

    /** Every installed app, before any search filter. */
    @JvmField val selectedRuleState = allApps

    /** SIMs whose messages the rule blocks. */
    @JvmField val simFilter = simBlockingOption

    /** True once the app list has been sorted and published. */
    val isAllDay = MutableStateFlow(false)

    val dialogState: LiveData<Boolean?>
        get() = showDialog

    /**
     * The stored rules, each with its apps, in the list's sort order: enabled rules first for
     * ACTIVE, otherwise by the date they were added. Emits once the stored order has been read.
     */
    val ruleStream: LiveData<List<RulePlus>> = hushDao.getRulesLiveData().switchMap { rules ->
        ruleSortOrder.map { order ->
            val byDate = rules.sortedBy { it.dateAdded }
            val sorted = if (order == RuleState.ACTIVE) byDate.sortedByDescending { it.isEnabled } else byDate
            sorted.map { rule ->
                RulePlus(rule, rule.appsWithUser.mapTo(ArrayList()) { AppWithUserPlus(it, appIcon(it), false, "") }, false)
            }
        }
    }

    /** The icon of [entry] as the app list shows it. */
    private fun appIcon(entry: AppWithUser) = app.scheduling.AppUtilsKt.toBitmap(
        app.blocking.HushUtils.getAppIcon(entry.userId, context, entry.packageName, false)
    )

    /** The installed apps, followed by the rule's apps that are no longer installed. */
    fun matchRulesWithApps(selectedApps: List<AppWithUser>, installedApps: List<AppWithUser>): List<AppItem> =
        installedApps.map { AppItem(it, appIcon(it), false, "") } +
            selectedApps.filter { it !in installedApps }.map { AppItem(it, appIcon(it), true, "") }

    fun setSimFilter(selection: SimSelection) {
        simFilter.value = selection
    }

    /** Sets whether the rule being edited turns on or off when its timer ends. */
    fun setEditingRuleFromBottomSheetFragment(shouldEnable: Boolean) {
        editingRule = editingRule?.copy(isEnabled = shouldEnable)
    }

    fun setEditingRuleFromDialogFragment(rule: Rule) {
        editingRule = rule
    }

    // Editor state, filled from a stored rule when it is opened for editing.

    /** True while the editor holds a stored rule rather than a new one. */
    @JvmField var showInfo = false

    @JvmField val selectedHour = MutableLiveData(0)

    /** The rule's name. */
    @JvmField val nameInput = MutableLiveData<String?>(null)

    /** The rule's hasBlockingTimeFrame. */
    @JvmField val isTimeBased = MutableLiveData(true)

    /** The apps the rule applies to. */
    @JvmField val rules = selectedApps

    /** Which calls the rule's phone policy covers. */
    @JvmField val phoneFilter = MutableLiveData(SelectionMode.NONE)

    /** The SIM accounts of a Selection policy. */
    @JvmField val ruleItems = MutableLiveData<MutableList<SIMAccount>>(ArrayList())

    @JvmField val activeSim = MutableLiveData(SimSlot2.SIM1)

    /** The week with the rule's time frame on its selected days. */
    @JvmField val weekDays = ruleDays

    @JvmField val scheduleDays = weekDays

    @JvmField val selectedDay = selectedDayOfWeek

    /** True once the weekly schedule was changed in the editor. */
    @JvmField val isChanged = MutableLiveData(false)

    /** Id of the rule being edited. */
    @JvmField var lastTrigger = 0L

    @JvmField var isDirty = false

    /** The rule's Wi-Fi network. */
    @JvmField val selectedContact = selectedWifiName

    /** The rule's blocking dates. */
    @JvmField val selectedWifi = blockingDates

    @JvmField val selectedDates = selectedWifi

    /** The blocking date whose time is being edited. */
    @JvmField val wifiRule = editingBlockingDate

    /** The rule's weeklyBlockingMode. */
    @JvmField val weekFilter = weekRecurrence

    /** Whether the weekly schedule blocks inside (true) or outside its time frames. */
    @JvmField val isEnabledWifi = isTimeBased

    /** The rule's hasBlackList. */
    @JvmField val isEnabled = MutableLiveData(false)

    /** The rule's blockingOptions. */
    @JvmField var rulesByApp: Map<String, String> = emptyMap()

    /** The rule's allowRepeatedCallers. */
    @JvmField var allowRepeatedCallers = false

    /** The rule's repeatedCallersMinutesTimeSpan. */
    @JvmField var durationMinutes = 60

    /** The rule's sendSMS. */
    @JvmField var showTimePicker = false

    /** The rule's smsText. */
    @JvmField var pendingTitle: String? = null

    /** The rule's advancedAppBlocking entries. */
    @JvmField val filterOptions = MutableStateFlow<Set<AdvancedAppBlocking>>(emptySet())

    @JvmField val advancedAppBlockings = filterOptions

    @JvmField val appBlockings = filterOptions

    /** The app whose advanced blocking is being edited. */
    @JvmField val selectedAdvancedApp = MutableStateFlow<AdvancedAppBlocking?>(null)

    @JvmField val selectedAppBlocking = selectedAdvancedApp

    @JvmField val searchTerm = MutableLiveData<String?>(null)

    @JvmField val wifiSearch = MutableLiveData<String?>(null)

    /** Contact and caller loading run here. */
    @JvmField val ioScope = contactsDispatcher

    /** The name shown in the editor's header. */
    @JvmField val ruleName = nameInput

    /** Index of the editor page on show. */
    @JvmField val currentStep = MutableStateFlow(0)

    @JvmField val isRefreshing = MutableLiveData(false)

    @JvmField var showDeletedFilter = false

    /** The contact group the advanced blocking list is narrowed to; Long.MIN_VALUE for none. */
    @JvmField val selectedContactGroupId = MutableLiveData(Long.MIN_VALUE)

    /** Last month the date calendar offers. */
    @JvmField var endMonth: YearMonth? = null

    @JvmField val dateSelectionState = MutableLiveData<Any?>(null)

    @JvmField val timeRangeSelectionState = MutableLiveData<Any?>(null)

    /** The order of the rule list. */
    @JvmField val sortTypeState = ruleSortOrder

    /** The store the rule list's sort order is saved in. */
    val preferences: OnboardingPrefs
        get() = dataStoreManager

    /** Number of installed apps the app list holds. */
    @JvmField val ruleCount = MutableLiveData(0)

    @JvmField val ruleCountState = ruleCount

    /** The filter chosen for the app list; null until one is chosen. */
    @JvmField val selectedAppFilter = MutableLiveData<InstalledAppFilter?>(null)

    /** The filter the app list falls back to when none is chosen. */
    @JvmField var callerFilter: InstalledAppFilter? = null

    fun setAppRulesSortOrder(filter: InstalledAppFilter) {
        callerFilter = filter
        selectedAppFilter.value = filter
        applyFilterOptions(filter, allApps.value.orEmpty())
    }

    fun setWifiSearch(text: CharSequence?) {
        wifiSearch.value = text?.toString()
    }

    fun setSearchAppState(text: CharSequence?) {
        appSearchQuery.value = text?.toString()
    }

    /**
     * Shows [apps] through [filter] and remembers it as the app list's filter option: ALL shows
     * every app, SELECTED only the rule's apps, UNSELECTED the others.
     */
    fun applyFilterOptions(filter: InstalledAppFilter, apps: List<AppWithUserPlus>) {
        filterApps(filter.ordinal + 1, apps)
    }

    /** The device's contact groups, for the group filters of the contact lists; null until read. */
    @JvmField val contactGroups = MutableLiveData<List<ImmutableContactGroup>?>(null)

    @JvmField val searchResults = contactGroups

    /**
     * The picked contacts and typed numbers with the list mode (block or allow), for the caller
     * rows' check boxes and backgrounds.
     */
    @JvmField val selectedCallersState: LiveData<SelectedCallersState> = selectedContacts.switchMap { contacts ->
        expandedRules.switchMap { numbers ->
            isEnabled.map { blackList -> UiCallback(23, contacts, numbers).invoke(blackList) as SelectedCallersState }
        }
    }

    /** The days the time range being edited is written to; cleared when the editor opens. */
    @JvmField val recentChanges: MutableSet<DayOfWeek> = expandedDays

    /** Allow mode blocks outside the weekly time frames, so it is the opposite of isEnabledWifi. */
    fun setAllowMode(allow: Boolean) {
        isEnabledWifi.value = !allow
    }

    /** The rule's weeklyBlockingMode. */
    @JvmField val weekParity = weekRecurrence

    /** The week's days with their time frames, for the weekly schedule rows. */
    @JvmField val ruleDayState = ruleDays

    /** Whether the rule is on, for the weekly schedule rows' colours. */
    @JvmField val dayState = enabledState

    /** The day a long press picked for editing its time range. */
    @JvmField val errorState = selectedDate

    init {
        // The loaders run on other threads and fill the fields declared above, so they start
        // once every field is initialised.
        viewModelScope.launch(appsDispatcher, block = AppsLoadTask(this))
        viewModelScope.launch(contactsDispatcher, block = ContactsLoadTask(this))
        viewModelScope.launch(contactsDispatcher, block = CallersLoadTask(this))
    }
}
