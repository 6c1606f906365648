package com.notification.hush.start

import com.notification.hush.models.Contact

/** The number of selected contacts, recounted whenever the contact category changes. */
class ContactsFilterMapper(private val contacts: List<Contact>) : (Int) -> Int {
    override fun invoke(category: Int): Int = contacts.size
}
