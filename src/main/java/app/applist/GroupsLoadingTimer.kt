/*
 * Loads the contact groups for the view model's context from ContactsRepository and posts them to
 * searchResults. It then logs how many milliseconds the load took.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import app.blocking.ContactsRepository
import kotlinx.coroutines.CoroutineScope

class GroupsLoadingTimer(
    private val viewModel: RuleViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val start = System.currentTimeMillis()
        val contactGroups =
            ContactsRepository.fetchContactGroups(viewModel.context)
        // LiveData.postValue allows this to run from a background coroutine.
        viewModel.searchResults.postValue(contactGroups)
        val timeIt = System.currentTimeMillis() - start
        m8.c_2.a.g("%%%")
        m8.c_2.a.a("============== CONTACTS GROUPS loading time: $timeIt ms")
    }
}
