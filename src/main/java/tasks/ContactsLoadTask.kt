package tasks

import app.blocking.ContactsRepository
import com.notification.hush.start.RuleViewModel
import kotlinx.coroutines.CoroutineScope
import state.ContactItem

/** Loads the device contacts, after the special callers, into [viewModel]. */
fun ContactsLoadTask(viewModel: RuleViewModel): suspend CoroutineScope.() -> Unit = {
    val contacts = ContactsRepository.fetchAllContacts(viewModel.context)
    val items = viewModel.getSpecialContacts() + contacts.map { ContactItem(it.contact, false, emptyList()) }
    viewModel.allContacts.postValue(items)
    viewModel.displayedContacts.postValue(items)
}
