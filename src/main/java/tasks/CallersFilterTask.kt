package tasks

import com.notification.hush.start.RuleViewModel
import kotlinx.coroutines.CoroutineScope
import state.ContactItem

/** Option 2 keeps the selected callers, option 3 the unselected ones; any other option keeps all. */
fun CallersFilterTask(filterOption: Int, viewModel: RuleViewModel, callers: List<ContactItem>): suspend CoroutineScope.() -> Unit = {
    val selected = viewModel.selectedContacts.value.orEmpty()
    val filtered = when (filterOption) {
        2 -> callers.filter { it.contact in selected }
        3 -> callers.filter { it.contact !in selected }
        else -> callers
    }
    viewModel.displayedContacts.postValue(filtered)
}
