/*
 * Counts picked callers as the held contact list's size plus the incoming number set's size, so 3
 * contacts and 2 numbers yield a LiveData holding 5.
 */
package com.notification.hush.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.notification.hush.models.Contact

/** The number of selected contacts and numbers together. */
class SelectedContactsMapper(private val viewModel: RuleViewModel, private val contacts: List<Contact>) :
    (Set<String>) -> LiveData<Int> {
    override fun invoke(numbers: Set<String>): LiveData<Int> = MutableLiveData(contacts.size + numbers.size)
}
