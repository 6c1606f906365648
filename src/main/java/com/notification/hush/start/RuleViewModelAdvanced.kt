package com.notification.hush.start

import androidx.lifecycle.asFlow
import app.blocking.ContactsRepository
import app.hush.state.AppSelectionFilter
import app.hush.state.ContactSearchState
import app.hush.state.SearchState
import com.notification.hush.R
import com.notification.hush.models.NotificationContact
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** State of the per-app contact filter screen that lives as long as its view model. */
class AdvancedBlockingState(viewModel: RuleViewModel) {
    /** Which contacts the list shows: all, the chosen ones, the others, favourites or deleted. */
    val selectionFilter = MutableStateFlow(AppSelectionFilter.ALL)

    /** Loading and search state of the contact list. */
    val loadState = MutableStateFlow(SearchState.InitialLoading)

    /**
     * The contacts shown for the selected app: those whose name holds the typed query, that are in
     * the picked contact group (if any) and that pass [selectionFilter]. Null until the contacts
     * have loaded.
     */
    val visibleContacts: Flow<List<ContactSearchState>?> = combine(
        viewModel.allContacts.asFlow(),
        viewModel.selectedAdvancedApp,
        viewModel.contactSearchQuery.asFlow(),
        selectionFilter,
        viewModel.selectedContactGroupId.asFlow(),
    ) { loaded, selected, query, filter, groupId ->
        val text = query.orEmpty()
        if (loaded == null) {
            loadState.value = SearchState.InitialLoading
            return@combine null
        }
        val chosenKeys = selected?.contacts.orEmpty()
            .mapNotNull { (it as? NotificationContact)?.lookupKey }
            .toSet()
        val list = ContactsRepository.contacts.filter { contact ->
            val chosen = contact.lookupKey in chosenKeys
            contact.contact.name.contains(text, ignoreCase = true) &&
                (groupId == null || groupId == Long.MIN_VALUE || contact.groups.contains(groupId)) &&
                when (filter) {
                    AppSelectionFilter.ALL -> true
                    AppSelectionFilter.SELECTED -> chosen
                    AppSelectionFilter.UNSELECTED -> !chosen
                    AppSelectionFilter.FAVORITE -> contact.isFavorite
                    AppSelectionFilter.DELETED -> contact.isDeleted
                }
        }.map { contact ->
            ContactSearchState(contact, contact.lookupKey in chosenKeys, selected, text)
        }
        loadState.value = if (text.isBlank()) {
            SearchState.NotSearchingAndEmptySearchbar
        } else {
            SearchState.NotSearchingAndFilledSearchbar
        }
        list
    }

    companion object {
        private val states = WeakHashMap<RuleViewModel, AdvancedBlockingState>()

        @JvmStatic
        fun of(viewModel: RuleViewModel): AdvancedBlockingState =
            synchronized(states) { states.getOrPut(viewModel) { AdvancedBlockingState(viewModel) } }

        /** Icons of the filters, in the order of [AppSelectionFilter]. */
        @JvmField
        val filterIcons = listOf(R.drawable.personal_information, R.drawable.ic_check_circle, R.drawable.ic_circle_outline, R.drawable.ic_favorite, R.drawable.ic_delete)
    }
}

val RuleViewModel.selectionFilter: MutableStateFlow<AppSelectionFilter>
    get() = AdvancedBlockingState.of(this).selectionFilter

val RuleViewModel.loadState: MutableStateFlow<SearchState>
    get() = AdvancedBlockingState.of(this).loadState

/** The contacts listed for the selected app. */
val RuleViewModel.filterState: Flow<List<ContactSearchState>?>
    get() = AdvancedBlockingState.of(this).visibleContacts

/** Loading and search state of the per-app contact list. */
val RuleViewModel.blockingState: Flow<SearchState>
    get() = AdvancedBlockingState.of(this).loadState

/** The name of the contact filter in use. */
val RuleViewModel.contactsState: Flow<String>
    get() = AdvancedBlockingState.of(this).selectionFilter.map { filter ->
        context.resources.getStringArray(R.array.contact_filters).getOrElse(filter.ordinal) { "" }
    }

/** The icon of the contact filter in use. */
val RuleViewModel.selectionFilterIcon: Flow<Int>
    get() = AdvancedBlockingState.of(this).selectionFilter.map { filter ->
        AdvancedBlockingState.filterIcons[filter.ordinal]
    }
