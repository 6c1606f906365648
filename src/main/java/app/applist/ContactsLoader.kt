/*
 * Builds the contact list shown for a rule and publishes it to the view model. It loads every
 * contact from ContactsRepository and, when showInfo is set, adds selected contacts that are
 * missing from that load. It then sorts by name, appends extraContacts, gives each entry a 1-based
 * order and writes the count and the list between the two mutex calls. If no filter is selected it
 * applies the stored filter option, then logs the elapsed time.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import app.blocking.ContactsRepository
import app.hush.state.AppSelectionFilter
import app.hush.state.ContactPlus
import com.notification.hush.models.Contact
import servicesutils.ServiceUtils

class ContactsLoader(
    private val viewModel: RuleViewModel
) {
    suspend operator fun invoke() {
        val start = System.currentTimeMillis()
        val contactsUnconverted = ContactsRepository.instance.fetchAllContacts(viewModel.context)
        val contactsMutex = viewModel.mutex
        var contactsUpdate: List<ContactPlus>
        if (viewModel.showInfo) {
            // A null selection is treated as an empty list, so nothing is added to the loaded
            // contacts.
            val valueIs: List<Contact> = (viewModel.selectedContacts.d() as List<Contact>?) ?: listOf<Contact>()
            // Selected contacts that are neither loaded already nor excluded
            val selectedContacts = valueIs.filter { contact ->
                contactsUnconverted.none { contactPlus -> contactPlus.contact == contact }
                        && ServiceUtils.excludedNames.none { name -> name == contact.photoUri }
            }.map { contact -> ContactPlus(contact, "", -1L, false, listOf(), true) }
            // Only the selected and loaded contacts are sorted; extraContacts is appended after
            // sorting, so it stays at the end in its own order.
            contactsUpdate = (selectedContacts + contactsUnconverted)
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.contact.name }) + viewModel.extraContacts()
        } else {
            contactsUpdate = contactsUnconverted
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.contact.name }) + viewModel.extraContacts()
        }
        // The order is 1-based text: a list of three entries gets "1", "2" and "3".
        contactsUpdate = contactsUpdate.mapIndexed { index, contact ->
            contact.copy(order = (index + 1).toString())
        }
        contactsMutex.d()
        // The finally block makes f(null) run even if writing the count or the list throws.
        try {
            viewModel.contactsCount.i(contactsUpdate.size)
            viewModel.contacts.i(contactsUpdate)
        } finally {
            contactsMutex.f(null)
        }
        // Filtering runs only when no filter is selected, and falls back to ALL when filterOption
        // is null.
        if (viewModel.selectedFilter.d() == null)
            viewModel.applyFilterOptions(
                viewModel.filterOption ?: AppSelectionFilter.ALL,
                contactsUpdate
            )
        val timeIt = System.currentTimeMillis() - start
        m8.c_2.a.g("%%%")
        m8.c_2.a.a("============== CONTACTS loading time: $timeIt ms")
    }
}
