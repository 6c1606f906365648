package com.notification.hush.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.blocking.ContactsRepository
import app.contacts.ImmutableContactGroup
import app.hush.state.AppSelectionFilter
import app.hush.state.CallerGroupMode
import app.hush.state.ContactPlus
import app.hush.state.SearchState
import com.notification.hush.models.Contact
import java.util.WeakHashMap
import app.hush.state.NoSim
import app.hush.state.SimSetup
import com.notification.hush.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext
import state.ContactItem

/** Marks the "group callers" special entry among the selected contacts. */
private const val GROUP_CALLERS_MARKER = "(*&^&^%)"

/** State of the callers step that lives as long as its view model. */
class CallersStepState(viewModel: RuleViewModel) {
    /**
     * The search bar's state: InitialLoading until the contacts have loaded, then the state the
     * search sets.
     */
    val searchState = MediatorLiveData(SearchState.InitialLoading).apply {
        addSource(viewModel.allContacts) { contacts ->
            if (contacts != null && value == SearchState.InitialLoading) {
                value = SearchState.NotSearchingAndEmptySearchbar
            }
        }
    }

    /** The SIM setup the phone calls step last found. */
    val simSetup = MutableStateFlow<SimSetup>(NoSim.INSTANCE)

    companion object {
        private val states = WeakHashMap<RuleViewModel, CallersStepState>()

        @JvmStatic
        fun of(viewModel: RuleViewModel): CallersStepState =
            synchronized(states) { states.getOrPut(viewModel) { CallersStepState(viewModel) } }
    }
}

/** The number of callers picked, contacts and typed numbers together, as text. */
val RuleViewModel.pageTitle: LiveData<String?>
    get() = selectedContactsState.map { it.toString() }

/**
 * The contacts the list shows under the current filter, each with the lookup key, favourite flag
 * and groups read from the address book; a contact not read from it, such as a special entry, gets
 * none of them.
 */
val RuleViewModel.visibleContacts: LiveData<List<ContactPlus>?>
    get() = filteredContacts.map { items ->
        val known = ContactsRepository.contacts.associateBy { it.contact }
        items?.map { known[it.contact] ?: ContactPlus(it.contact, null, 0L, false, emptyList<Long>(), false, "") }
    }

val RuleViewModel.searchHint: MutableLiveData<SearchState>
    get() = CallersStepState.of(this).searchState

/** True while the picked contacts are used; the list is dimmed otherwise. */
val RuleViewModel.canSave: MutableLiveData<Boolean>
    get() = contactsEnabled

/**
 * Which group callers the selection covers: NONE with nothing picked, ALL when the group callers
 * entry is picked, SOME otherwise.
 */
val RuleViewModel.isEmpty: LiveData<CallerGroupMode>
    get() = MediatorLiveData<CallerGroupMode>().apply {
        fun update() {
            val contacts = selectedContacts.value ?: return
            value = when {
                contacts.isEmpty() && selectedNumbers.value.isNullOrEmpty() -> CallerGroupMode.NONE
                contacts.any { it.photoUri == GROUP_CALLERS_MARKER } -> CallerGroupMode.ALL
                else -> CallerGroupMode.SOME
            }
        }
        addSource(selectedContacts) { update() }
        addSource(selectedNumbers) { update() }
    }

/** The text typed into the contact search. */
val RuleViewModel.errorMessage: MutableLiveData<String?>
    get() = contactSearchQuery

/** The digits typed into the add number field. */
val RuleViewModel.searchText: MutableLiveData<String>
    get() = searchInput

/** Shows [callers], or all contacts when null, through [filter]. */
fun RuleViewModel.setCallerFilter(filter: AppSelectionFilter, callers: List<ContactItem>?) =
    filterCallers(filter.ordinal + 1, callers)

/** Shows only the contacts that belong to [group]. */
fun RuleViewModel.filterByGroup(group: ImmutableContactGroup) {
    val members = ContactsRepository.contacts
        .filter { it.groups?.contains(group.groupId) == true }
        .mapTo(HashSet()) { it.contact }
    displayedContacts.postValue(allContacts.value.orEmpty().filter { it.contact in members })
}

/** Shows the contacts whose name holds [query], ignoring case; a blank query shows them all. */
fun RuleViewModel.searchContacts(query: String) {
    val state = CallersStepState.of(this).searchState
    state.postValue(SearchState.Searching)
    val contacts = allContacts.value.orEmpty()
    displayedContacts.postValue(
        if (query.isBlank()) contacts else contacts.filter { it.contact.name?.contains(query, ignoreCase = true) == true }
    )
    state.postValue(if (query.isBlank()) SearchState.NotSearchingAndEmptySearchbar else SearchState.NotSearchingAndFilledSearchbar)
}

/** The SIM setup the phone calls step last found. */
val RuleViewModel.setupState: MutableStateFlow<SimSetup>
    get() = CallersStepState.of(this).simSetup

/** The number of picked contacts, as "label: count". */
val RuleViewModel.policyTime: LiveData<String>
    get() = selectedContacts.map { context.getString(R.string.callers_contacts_summary, it.size) }

/** The number of typed numbers, as "label: count". */
val RuleViewModel.daysPolicy: LiveData<String>
    get() = selectedNumbers.map { context.getString(R.string.callers_numbers_summary, it.size) }
