/*
 * Handles two kinds of callback for contact selection on the advanced app blocking screen. Kind 0
 * toggles the tapped contact in the selected app's contact set. It writes the new set back to the
 * selected app and to the matching entry in the filter options, and reports an error when no entry
 * matches. Any other kind treats the value as a search query: it clears the group choice, marks
 * the load state as searching and publishes the query.
 */
package app.blocking.ui3

import app.hush.state.ContactSearchState
import app.hush.state.SearchState
import app.logging.ErrorLogger
import com.notification.hush.models.NotificationContact
import com.notification.hush.start.create_rule_steps.applist.advanced.AdvancedAppBlockingFragment
import com.notification.hush.models.copy
import com.notification.hush.start.loadState

class ContactSelectionHandler(
    @JvmField val fragment: AdvancedAppBlockingFragment,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val state = result as ContactSearchState
                val contactPlus = state.contactPlus
                val contactToAdd = NotificationContact(contactPlus.contact.name, contactPlus.lookupKey)
                val viewModel = fragment.viewModel
                val selectedPhone = viewModel.selectedAdvancedApp
                val currentContacts = selectedPhone.value?.contacts ?: setOf<NotificationContact>()
                val contacts = currentContacts.toMutableSet()
                // This is a toggle based on set equality, so tapping the same contact twice leaves
                // the set as it was.
                if (contacts.contains(contactToAdd)) {
                    contacts.remove(contactToAdd)
                } else {
                    contacts.add(contactToAdd)
                }
                val updatedContacts = contacts.toSet()
                val updatedPhone = selectedPhone.value?.copy(contacts = updatedContacts)
                selectedPhone.value = updatedPhone
                val filterOptions = viewModel.filterOptions.value.toMutableSet()
                // Entries match on both package name and user id, so the same package under
                // another user is a separate entry. A null selected app makes the !! throw as soon
                // as there is an entry to check.
                val contactToUpdate = filterOptions.firstOrNull {
                    val selectedApp = updatedPhone?.app!!
                    it.app.packageName == selectedApp.packageName &&
                            it.app.userId == selectedApp.userId
                }
                if (contactToUpdate != null) {
                    val updatedContact = contactToUpdate.copy(contacts = updatedContacts)
                    // Removing and then adding replaces the old entry in the set with the updated
                    // copy.
                    filterOptions.remove(contactToUpdate)
                    filterOptions.add(updatedContact)
                } else {
                    ErrorLogger.instance.report(Throwable("ErrorUpdatingContacts"))
                }
                viewModel.filterOptions.value = filterOptions.toSet()
            }
            else -> {
                val query = result as String
                val viewModel = fragment.viewModel
                // Long.MIN_VALUE means no group is chosen, the same value that
                // GroupFilterMenuHandler stores for position 0.
                viewModel.selectedContactGroupId.value = Long.MIN_VALUE
                viewModel.loadState.value = SearchState.Searching
                viewModel.contactSearchQuery.value = query
            }
        }
    }
}
