package com.notification.hush.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.notification.hush.models.Contact

/** True when contact blocking is on and at least one contact is selected. */
class ContactBlockMapper(private val viewModel: RuleViewModel, private val contacts: List<Contact>) :
    (Boolean) -> LiveData<Boolean> {
    override fun invoke(enabled: Boolean): LiveData<Boolean> = MutableLiveData(enabled && contacts.isNotEmpty())
}
