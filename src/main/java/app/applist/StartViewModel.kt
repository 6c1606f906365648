/*
 * Holds the editable state of a rule being created or edited: chosen apps, contacts, Wi-Fi
 * networks, SIM and phone-blocking options, and a per-weekday time schedule. Screens write most of
 * this state straight into MutableLiveData or MutableStateFlow fields. Derived fields such as
 * flags, counts and combined pairs are built from those sources with switchMap, map and combine,
 * so they update whenever a source changes. Construction starts loaders for installed apps,
 * contacts, contact groups and settings in viewModelScope, and rules from the DAO are joined with
 * the installed apps into numbered lists. resetState returns most editing fields to their starting
 * values so one instance can serve the next rule.
 */
package app.applist

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.database.HushDao
import app.flow.OnboardingPrefs
import app.hush.state.AppListIdle
import app.hush.state.AppListLoading
import app.hush.state.AppSelectionFilter
import app.hush.state.AppWithUserPlus
import app.hush.state.ContactPlus
import app.hush.state.ContactSelectionFilter
import app.hush.state.DualSimActive
import app.hush.state.DualSimCapableWithSim1Active
import app.hush.state.DualSimCapableWithSim2Active
import app.hush.state.OperationIdle
import app.hush.state.PhoneBlockMode
import app.hush.state.RulePlus
import app.hush.state.RuleType
import app.hush.state.SearchState
import app.hush.state.SelectableRuleDay
import app.hush.state.SimSelection
import app.hush.state.SimSetup
import app.hush.state.SimSlot2
import app.hush.state.SingleSimActive
import app.hush.state.WeekParity
import app.di.HolidayApi
import app.di.WifiSsidMonitor
import app.injection.defaultHolidays
import app.utils.defaultRuleDays
import app.utils.detectSimSetup
import app.utils.drawableToBitmap
import app.utils.getAppIcon
import app.utils.getSimCards
import telecom.withInitialValue
import com.notification.hush.models.AppWithUser
import com.notification.hush.models.Contact
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleDay
import com.notification.hush.models.SelectablePhoneNumber
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.YearMonth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * State holder for creating and editing rules: selected apps, contacts,
 * Wi-Fi networks, SIM settings and the weekly schedule.
 */
class StartViewModel(
    val context: Context,
    val hushDao: HushDao,
    val dataStoreManager: OnboardingPrefs,
    val wiFiInfoManager: WifiSsidMonitor,
    val calendarApi: HolidayApi
) : ViewModel() {

    /**
     * Set together with editingRule; resetState sets it back to false and editingRule back to
     * null.
     */
    @JvmField var isEditMode = false
    @JvmField var selectedMonth: YearMonth? = null
    @JvmField var editingRule: Rule? = null
    @JvmField var hasLoaded = false
    @JvmField var showTimePicker = false
    @JvmField var showDatePicker = false
    @JvmField var pendingTitle: String? = null

    // App List
    @JvmField val appsDispatcher = Dispatchers.IO.limitedParallelism(1)
    @JvmField val installedApps = MutableLiveData<List<AppWithUserPlus>?>(null)
    @JvmField val filteredApps = MutableLiveData<List<AppWithUserPlus>?>(null)
    /**
     * The list is mutable, but changing it in place does not notify observers; hasSelectedApps
     * only recomputes when a list is assigned to value.
     */
    @JvmField val selectedApps = MutableLiveData<MutableList<AppWithUserPlus>>(ArrayList())
    @JvmField val selectedTab = MutableLiveData(0)
    /**
     * Recomputed on each assignment to selectedApps, so an empty ArrayList assigned by resetState
     * yields false.
     */
    @JvmField val hasSelectedApps = selectedApps.switchMap { apps -> liveData { emit(apps.isNotEmpty()) } }
    @JvmField val isFirstTab = selectedTab.switchMap { tab -> liveData { emit(tab == 0) } }
    @JvmField val selectedApp = MutableLiveData<AppWithUserPlus?>(null)
    @JvmField val appListState = MutableLiveData(AppListIdle)
    /**
     * Null in filteredApps, its state before loading, is treated as an empty list before the state
     * is derived.
     */
    @JvmField val appsUiState = filteredApps.map { it.orEmpty() }
        .switchMap { apps -> liveData { emit(appListStateOf(apps)) } }
        .withInitialValue(AppListLoading)
    @JvmField val isAppsLoading = MutableLiveData(false)
    /**
     * Emits a pair only once both filteredApps and appsUiState have produced a value; after that,
     * a change on either side emits a new pair.
     */
    @JvmField val appsScreenState = combine(filteredApps.asFlow(), appsUiState.asFlow()) { apps, state -> apps to state }
        .asLiveData()

    // Contacts
    @JvmField val contactsDispatcher = Dispatchers.IO.limitedParallelism(1)
    @JvmField val mutex = Mutex()
    @JvmField val contacts = MutableLiveData<List<ContactPlus>?>(null)
    @JvmField val selectedContact = MutableLiveData<ContactPlus?>(null)
    @JvmField val filteredContacts = MutableLiveData<List<ContactPlus>?>(null)
    @JvmField val selectedContacts = MutableLiveData<MutableList<ContactPlus>>(ArrayList())
    /**
     * A LinkedHashSet keeps keys in insertion order and drops duplicates; resetState replaces it
     * with a fresh empty set.
     */
    @JvmField val selectedContactKeys = MutableLiveData<LinkedHashSet<String>>(LinkedHashSet())
    @JvmField val contactsExpanded = MutableLiveData(true)
    @JvmField val hasSelectedContacts = selectedContacts.switchMap { list -> liveData { emit(list.isNotEmpty()) } }
    @JvmField val contactsTab = MutableLiveData(0)
    @JvmField val selectedContactsCount = selectedContacts.switchMap { list -> liveData { emit(list.size) } }
    /**
     * combine waits until all three sources have a value, then emits a new Triple whenever any of
     * them changes; the count duplicates the list size and is carried along as its own value.
     */
    @JvmField val contactsSummary = combine(
        selectedContacts.asFlow(),
        contactsExpanded.asFlow(),
        selectedContactsCount.asFlow()
    ) { list, expanded, count -> Triple(list, expanded, count) }.asLiveData()
    @JvmField val contactsError = MutableLiveData<String?>(null)
    @JvmField val isContactsLoading = MutableLiveData(false)
    @JvmField val isFirstContactsTab = contactsTab.switchMap { tab -> liveData { emit(tab == 0) } }
    @JvmField val contactSearchState = MutableLiveData(SearchState.NotSearchingAndEmptySearchbar)
    /**
     * Emits true when the filtered list is null or empty, because null is mapped to an empty list
     * first.
     */
    @JvmField val contactsUiState = filteredContacts.map { it.orEmpty() }
        .switchMap { list -> liveData { emit(list.isEmpty()) } }
    @JvmField val contactSearchQuery = MutableLiveData("")
    @JvmField val appSearchQuery = MutableLiveData("")
    /**
     * These StateFlows feed filteredContactsFlow; StateFlow skips a value equal to the current
     * one, so writing the same value does not re-run the filter.
     */
    @JvmField val selectedContactIds = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val expandedContact = MutableStateFlow<ContactPlus?>(null)
    @JvmField val contactSearchText = MutableStateFlow("")
    @JvmField val contactFilter = MutableStateFlow(ContactSelectionFilter.ALL)
    /**
     * Starts at Long.MIN_VALUE; assigning any other value makes filteredContactsFlow emit again,
     * and resetState puts it back to MIN_VALUE.
     */
    @JvmField val contactsRefreshTrigger = MutableStateFlow(Long.MIN_VALUE)

    /**
     * Default value for contact
     */
    @JvmField val defaultContact: ContactPlus
    /**
     * Assigned in the init block below, which runs after the fields declared above it, so all the
     * StateFlows it combines already exist.
     */
    @JvmField val filteredContactsFlow: Flow<List<ContactPlus>>
    @JvmField val contactListState: Flow<Pair<List<ContactPlus>, ContactPlus?>>
    @JvmField val contactsWithSelection: Flow<Pair<List<ContactPlus>, List<ContactPlus>>>
    @JvmField val contactsLoadState: MutableStateFlow<SearchState>
    @JvmField val contactsScreenState: Flow<Pair<List<ContactPlus>, SearchState>>

    init {
        // The three entries from specialContacts are always placed in front of the loaded
        // contacts; before loading finishes, the flow still carries those three.
        val contactsFlow = contacts.asFlow().map { specialContacts() + it.orEmpty() }
        // A fixed contact built from resource strings; unlike the special contacts it is given
        // position "1".
        defaultContact = ContactPlus(
            Contact(
                context.resources.getString(2132017212),
                listOf(SelectablePhoneNumber(context.resources.getString(2132017782))),
                "~~))**"
            ),
            "",
            -1L,
            false,
            emptyList(),
            position = "1"
        )
        // Only the search text changes the result: a case-insensitive substring match on the
        // contact name. The expanded contact, filter and refresh trigger are combined only so that
        // a new value on any of them re-emits the list. An empty query matches every contact.
        filteredContactsFlow = combine(
            contactsFlow,
            expandedContact,
            contactSearchText,
            contactFilter,
            contactsRefreshTrigger
        ) { list, _, query, _, _ -> list.filter { it.contact.name.contains(query, ignoreCase = true) } }
        contactListState = combine(filteredContactsFlow, expandedContact) { list, expanded -> list to expanded }
        // Pairs the full list, special contacts included, with the text-filtered list, so a screen
        // can show selection state against all contacts while listing only the matches.
        contactsWithSelection = combine(contactsFlow, filteredContactsFlow) { all, filtered -> all to filtered }
        // Starts in InitialLoading; contactsScreenState pairs it with the full contact list.
        contactsLoadState = MutableStateFlow(SearchState.InitialLoading)
        contactsScreenState = combine(contactsFlow, contactsLoadState) { list, state -> list to state }
    }

    // Rule
    @JvmField val ruleType = MutableLiveData(RuleType.TIME_BASED)
    @JvmField val isTimeBased = MutableLiveData(true)
    @JvmField val nameInput = MutableLiveData<String?>(null)
    @JvmField val isNameError = MutableLiveData(false)
    /**
     * nameValid and nameError are exact opposites: a null, empty or whitespace-only name is
     * invalid.
     */
    @JvmField val nameValid = nameInput.switchMap { name -> liveData { emit(!name.isNullOrBlank()) } }
    @JvmField val isSaved = MutableLiveData(false)
    @JvmField val dialogState = MutableLiveData<Boolean?>(null)
    /**
     * Plain field, not observable; resetState sets it back to Long.MIN_VALUE.
     */
    @JvmField var lastTrigger = Long.MIN_VALUE
    /**
     * Created without a value, so it holds null until updateTime receives a day.
     */
    @JvmField val selectedDay = MutableLiveData<DayOfWeek>()
    @JvmField val pickerIndex = MutableLiveData(0)
    @JvmField var holidays = defaultHolidays
    @JvmField var durationMinutes = 60

    // SIM
    @JvmField val activeSim = MutableLiveData(defaultSimSlot())
    @JvmField val phoneBlockMode = MutableLiveData(PhoneBlockMode.NONE)
    @JvmField val phoneFilter = MutableLiveData(SimSelection.BOTH_SIMS)
    @JvmField val contactsCountText = selectedContacts.switchMap { list -> liveData { emit(list.size.toString()) } }
    @JvmField val simFilter = MutableLiveData<SimSetup?>(null)

    // Wi-Fi
    @JvmField val wifiNetworks = hushDao.getWifiNetworks().asLiveData()
    /**
     * Re-emits every SSID from connectedWifi as a LiveData value.
     */
    @JvmField val currentWifi = wiFiInfoManager.connectedWifi.asLiveData()
        .switchMap { ssid -> liveData { emit(ssid) } }
    @JvmField val wifiSearch = MutableLiveData<String?>("")
    @JvmField val selectedWifi = MutableLiveData<LinkedHashSet<String>>(LinkedHashSet())
    @JvmField val wifiError = MutableLiveData<String?>(null)
    @JvmField val isWifiSaving = MutableLiveData(false)
    @JvmField val isEnabledWifi = MutableLiveData(true)
    @JvmField val wifiRule = MutableLiveData<Rule?>(null)

    // Weekly schedule
    @JvmField val weekDays = MutableLiveData<List<SelectableRuleDay>?>(defaultRuleDays().toMutableList())
    /**
     * True as soon as at least one day is selected; a null list counts as none.
     */
    @JvmField val hasWeekDays = weekDays.switchMap { days -> liveData { emit(days.orEmpty().any { it.selected }) } }
    @JvmField val weekFilter = MutableLiveData(WeekParity.ALL_WEEKS)
    @JvmField val isChanged = MutableLiveData(false)
    @JvmField val schedule = MutableLiveData<SelectableRuleDay>()
    @JvmField val isAllDay = MutableLiveData(false)

    /**
     * Each emission of the rules reads installedApps.value at that moment. A later change to
     * installedApps alone does not recompute this list.
     */
    @JvmField val rules = hushDao.getRulesLiveData()
        .switchMap { list -> liveData { emit(toRulePlusList(list, installedApps.value.orEmpty())) } }
    /**
     * Until the first mode is mapped, observers get a None policy listing the ids of the SIM cards
     * present at construction.
     */
    @JvmField val phoneBlockPolicy = phoneBlockMode
        .switchMap { mode -> liveData { emit(phoneBlockPolicyOf(mode)) } }
        .withInitialValue(PhoneBlockPolicy.None(getSimCards(context).map { it.id }))
    @JvmField val nameError = nameInput.switchMap { name -> liveData { emit(name.isNullOrBlank()) } }

    init {
        // Loaders on the two single-parallelism IO dispatchers run one at a time per dispatcher,
        // so the contacts and contact-groups loaders never execute at the same time, although they
        // can interleave at suspension points. Settings load on the default dispatcher of
        // viewModelScope.
        viewModelScope.launch(appsDispatcher) { loadInstalledApps() }
        viewModelScope.launch(contactsDispatcher) { loadContacts() }
        viewModelScope.launch(contactsDispatcher) { loadContactGroups() }
        viewModelScope.launch { loadSettings() }
    }

    /**
     * Only updateDay adds and removes days here, so it reflects days toggled through that method;
     * resetState clears it.
     */
    @JvmField val selectedDays = LinkedHashSet<DayOfWeek>()
    @JvmField var appFilter = AppSelectionFilter.ALL
    @JvmField val saveState = MutableStateFlow(OperationIdle)
    @JvmField val deleteState = MutableStateFlow(OperationIdle)
    @JvmField var contactFilterOption = ContactSelectionFilter.ALL

    /**
     * Predefined messaging apps offered in the app selection screen.
     */
    @JvmField
    val defaultApps = listOf(
        AppWithUser(0, "com.google.android.gm", "Gmail"),
        AppWithUser(0, "com.microsoft.office.outlook", "Outlook"),
        AppWithUser(0, "com.microsoft.teams", "Teams"),
        AppWithUser(0, "com.whatsapp", "WhatsApp"),
        AppWithUser(10, "com.whatsapp", "WhatsApp (multi gebruiker)")
    )

    /**
     * Any SIM setup other than the four listed cases falls back to SIM1, so a slot is always
     * returned.
     */
    private fun defaultSimSlot(): SimSlot2 = when (detectSimSetup(getSimCards(context))) {
        is SingleSimActive -> SimSlot2.SIM1
        is DualSimCapableWithSim1Active -> SimSlot2.SIM1
        is DualSimCapableWithSim2Active -> SimSlot2.SIM2
        is DualSimActive -> SimSlot2.BOTH
        else -> SimSlot2.SIM1
    }

    /**
     * Contacts that are always listed in front of the real ones.
     */
    fun specialContacts(): List<ContactPlus> {
        // These three entries are created anew on each call from resource strings, each with a
        // fixed key string, an empty second field and -1L.
        val first = ContactPlus(
            Contact(
                context.resources.getString(2132018084),
                listOf(SelectablePhoneNumber(context.resources.getString(2132018085))),
                "@@"
            ),
            "",
            -1L,
            false,
            emptyList()
        )
        val second = ContactPlus(
            Contact(
                context.resources.getString(2132017781),
                listOf(SelectablePhoneNumber(context.resources.getString(2132017782))),
                "~~))**"
            ),
            "",
            -1L,
            false,
            emptyList()
        )
        val third = ContactPlus(
            Contact(
                context.resources.getString(2132017548),
                listOf(SelectablePhoneNumber(context.resources.getString(2132017547))),
                "(*&^&^%)"
            ),
            "",
            -1L,
            false,
            emptyList()
        )
        return listOf(first, second, third)
    }

    /**
     * Pairs every rule with its apps; apps of a rule that are missing from [apps]
     * are added with their own icon, then the list is sorted by label and numbered.
     */
    suspend fun toRulePlusList(rules: List<Rule>, apps: List<AppWithUserPlus>): List<RulePlus> {
        // For each rule, its apps are taken from apps by matching both packageName and userId.
        // Apps the rule names but apps lacks are created with an icon loaded for that user.
        // Example: apps holds (0, a) and a rule lists (0, a) and (10, b); (10, b) is built from
        // its stored name, the two are sorted by label, and they are numbered "1" and "2".
        val result = ArrayList<RulePlus>()
        // Read once per call, suspending until the preference flow gives its first value; every
        // RulePlus in this result shares the same flag.
        val showDetails = dataStoreManager.showRuleDetails.first()
        for (rule in rules) {
            var ruleApps: List<AppWithUserPlus> = apps.filter { app ->
                rule.appsWithUser.any { user -> user.packageName == app.app.packageName && user.userId == app.app.userId }
            }
            // Sorting by label happens only in this branch; when every app of a rule is installed,
            // the order follows the order of apps.
            if (rule.appsWithUser.any { user ->
                    apps.none { it.app.packageName == user.packageName && it.app.userId == user.userId }
                }
            ) {
                val missing = rule.appsWithUser.filter { user ->
                    apps.none { it.app.packageName == user.packageName && it.app.userId == user.userId }
                }
                val extra = missing.map { user ->
                    AppWithUserPlus(
                        AppWithUser(user.userId, user.packageName, user.appName),
                        drawableToBitmap(getAppIcon(user.userId, context, user.packageName, false)),
                        true,
                        ""
                    )
                }
                ruleApps = (extra + ruleApps).sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.app.label })
            }
            // Positions start at "1" and are stored as strings on copies, so the AppWithUserPlus
            // objects in apps are not changed.
            val numbered = ruleApps.mapIndexed { index, app -> app.copy(position = (index + 1).toString()) }
            result.add(RulePlus(rule, numbered, showDetails))
        }
        return result
    }

    override fun onCleared() {
        // Only logs; no state is released here.
        Timber.tag("~!").d("RuleViewModel onCleared() CALLED")
    }

    /**
     * Sets selection and times (given in minutes of the day) of one weekday.
     */
    fun updateDay(dayOfWeek: DayOfWeek, startMinutes: Long, endMinutes: Long, selected: Boolean) {
        // Times come in minutes of the day: 570 becomes 09:30, and 1440 (hour 24) becomes 00:00
        // because LocalTime only takes hours 0 to 23.
        val days = weekDays.value
        val start = startMinutes.toInt()
        val startHour = start / 60
        val startTime = LocalTime.of(if (startHour == 24) 0 else startHour, start % 60)
        val end = endMinutes.toInt()
        val endHour = end / 60
        val endTime = LocalTime.of(if (endHour != 24) endHour else 0, end % 60)
        // When the weekday has no entry, its time is not stored, but selectedDays and the
        // reassignment are still updated.
        if (days != null) {
            val day = days.firstOrNull { it.ruleDay.dayOfWeek == dayOfWeek }
            if (day != null) {
                // Entries are changed in place; assigning the same list back below is what makes
                // observers of weekDays and hasWeekDays recompute.
                day.selected = selected
                day.ruleDay.fromTime = startTime
                day.ruleDay.untilTime = endTime
            }
            if (selected) {
                selectedDays.add(dayOfWeek)
            } else {
                selectedDays.remove(dayOfWeek)
            }
            weekDays.value = days
        }
    }

    /**
     * Runs the DAO query on the IO dispatcher; an exception thrown by it comes back as a failed
     * Result instead of propagating.
     */
    suspend fun fetchRules(): Result<List<Rule>> = withContext(Dispatchers.IO) {
        runCatching { hushDao.getRules() }
    }

    /**
     * Resets the ViewModel state.
     */
    fun resetState() {
        weekDays.value = defaultRuleDays().toMutableList()
        selectedDays.clear()
        selectedApps.value = ArrayList()
        selectedContacts.value = ArrayList()
        // Copies the current installed-app list, which is still null if loading has not finished.
        filteredApps.value = installedApps.value
        filteredContacts.value = contacts.value ?: emptyList()
        appListState.value = AppListIdle
        contactSearchState.value = SearchState.NotSearchingAndEmptySearchbar
        selectedApp.value = null
        contactsError.value = null
        contactSearchQuery.value = ""
        appSearchQuery.value = ""
        phoneBlockMode.value = PhoneBlockMode.NONE
        selectedContactKeys.value = LinkedHashSet()
        activeSim.value = defaultSimSlot()
        nameInput.value = ""
        ruleType.value = RuleType.TIME_BASED
        simFilter.value = null
        isTimeBased.value = true
        lastTrigger = Long.MIN_VALUE
        pickerIndex.value = 0
        isEditMode = false
        editingRule = null
        wifiSearch.value = null
        isWifiSaving.value = false
        selectedWifi.value = LinkedHashSet()
        wifiRule.value = null
        isEnabledWifi.value = true
        phoneFilter.value = SimSelection.BOTH_SIMS
        weekFilter.value = WeekParity.ALL_WEEKS
        appFilter = AppSelectionFilter.ALL
        contactFilterOption = ContactSelectionFilter.ALL
        contactsExpanded.value = true
        wifiError.value = null
        holidays = defaultHolidays
        durationMinutes = 60
        showTimePicker = false
        showDatePicker = false
        pendingTitle = null
        expandedContact.value = null
        selectedContactIds.value = emptySet()
        contactSearchText.value = ""
        // Must follow the reset of contactFilterOption above, since its value is copied from that
        // field.
        contactFilter.value = contactFilterOption
        // Writing the same MIN_VALUE again does not re-emit, because StateFlow ignores equal
        // values.
        contactsRefreshTrigger.value = Long.MIN_VALUE
    }

    fun filterApps(filterOptionCallers: AppSelectionFilter, list: List<AppWithUserPlus>?) {
        // The filter choice is stored at once, while the work runs later on the apps dispatcher; a
        // null list falls back to the installed apps, then to an empty list.
        appFilter = filterOptionCallers
        val apps = list ?: installedApps.value ?: emptyList()
        viewModelScope.launch(appsDispatcher) { applyAppFilter(filterOptionCallers, apps) }
    }

    fun filterContacts(filterOptionCallers: ContactSelectionFilter, list: List<ContactPlus>?) {
        // Same pattern as filterApps: the option is stored synchronously, and a null list falls
        // back to the loaded contacts, then to an empty list.
        contactFilterOption = filterOptionCallers
        val items = list ?: contacts.value ?: emptyList()
        viewModelScope.launch(contactsDispatcher) { applyContactFilter(filterOptionCallers, items) }
    }

    /**
     * Sets start and/or end time (in minutes of the day) of the selected weekday.
     */
    fun updateTime(start: Float? = null, end: Float? = null, day: DayOfWeek? = null) {
        // Either bound may be omitted; a null argument leaves that bound of the day unchanged. The
        // minutes are converted as in updateDay, so 1440 maps to 00:00.
        val startTime = if (start != null) {
            val minutes = start.toInt()
            val hour = minutes / 60
            LocalTime.of(if (hour == 24) 0 else hour, minutes % 60)
        } else {
            null
        }
        val endTime = if (end != null) {
            val minutes = end.toInt()
            val hour = minutes / 60
            LocalTime.of(if (hour != 24) hour else 0, minutes % 60)
        } else {
            null
        }
        // The day argument replaces selectedDay before the lookup. If no day has ever been set, no
        // entry matches and only the reassignment below takes place.
        if (day != null) {
            selectedDay.value = day
        }
        val days = weekDays.value
        if (days != null) {
            if (startTime != null) {
                days.firstOrNull { selectedDay.value == it.ruleDay.dayOfWeek }?.ruleDay?.fromTime = startTime
            }
            if (endTime != null) {
                days.firstOrNull { selectedDay.value == it.ruleDay.dayOfWeek }?.ruleDay?.untilTime = endTime
            }
        }
        // Assigned even when nothing changed, so observers are notified on every call.
        weekDays.value = days
    }

    fun setDialogState(value: Boolean?) {
        dialogState.value = value
    }

    fun setTimeBased(enabled: Boolean) {
        // Every day is rebuilt with enabled as its third constructor argument, keeping its
        // selection; the RuleDay objects are passed through, so the old and new entries share
        // them.
        isTimeBased.value = enabled
        weekDays.value = weekDays.value
            ?.map { SelectableRuleDay(it.ruleDay, it.selected, enabled) }
            ?.toMutableList()
    }

    companion object {
        @JvmStatic
        fun updateRuleDay(day: SelectableRuleDay, selected: Boolean, start: LocalTime, end: LocalTime) {
            day.selected = selected
            val ruleDay: RuleDay = day.ruleDay
            ruleDay.fromTime = start
            ruleDay.untilTime = end
        }
    }
}
