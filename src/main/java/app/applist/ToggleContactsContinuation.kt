/*
 * Toggles the phone contacts from viewModel.filterState in the selected app blocking's contact
 * set. Each entry becomes a NotificationContact made from its name and lookupKey. If all of them
 * are already selected they are removed, otherwise the missing ones are added. The new set is
 * written to selectedAppBlocking and to the appBlockings entry whose app has the same package name
 * and userId.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import com.notification.hush.start.filterState
import com.notification.hush.models.NotificationContact
import com.notification.hush.models.copy

suspend fun toggleContacts(
    viewModel: RuleViewModel,
): Unit {
    val selectedContacts: Set<NotificationContact> =
        (viewModel.selectedAppBlocking.value?.contacts ?: emptySet<NotificationContact>()) as Set<NotificationContact>
    // A null result gives an empty list. containsAll of an empty list is true and removing nothing
    // leaves the set as it was.
    val phoneContacts = u6.c_2.v0(viewModel.filterState)
    val notificationContacts: List<NotificationContact> = phoneContacts?.map {
        val contactPlus = it.contactPlus
        NotificationContact(contactPlus.contact.name, contactPlus.lookupKey)
    } ?: emptyList()

    // removes the phone contacts when all of them are selected, otherwise adds them
    val mutableSet = selectedContacts.toMutableSet()
    // For example, with {A, B} selected, the phone contacts [A, B] give {}, and [A, C] give {A, B,
    // C}.
    if (mutableSet.containsAll(notificationContacts)) {
        mutableSet.removeAll(notificationContacts.toSet())
    } else {
        mutableSet.addAll(notificationContacts)
    }

    val selectedAppBlocking = viewModel.selectedAppBlocking
    // A null selected blocking stays null, and then nothing in appBlockings matches below.
    selectedAppBlocking.value = selectedAppBlocking.value?.copy(contacts = mutableSet)

    val appBlockings = viewModel.appBlockings
    val blockings = appBlockings.value.toMutableSet()
    val advancedAppBlocking = blockings.firstOrNull {
        val selectedApp = viewModel.selectedAppBlocking.value?.app
        selectedApp != null &&
            it.app.packageName == selectedApp.packageName &&
            it.app.userId == selectedApp.userId
    }
    if (advancedAppBlocking != null) {
        // The old entry is removed before its copy with the new contacts is added, so the set
        // never holds both.
        blockings.remove(advancedAppBlocking)
        blockings.add(advancedAppBlocking.copy(contacts = mutableSet))
    }
    // A new set is assigned even when no entry matched.
    appBlockings.value = blockings.toSet()
}
