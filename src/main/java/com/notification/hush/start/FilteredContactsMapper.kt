package com.notification.hush.start

import state.ContactItem

/** Category 2 keeps the selected contacts, category 3 the unselected ones; any other keeps all. */
class FilteredContactsMapper(private val category: Int, private val viewModel: RuleViewModel) :
    (List<ContactItem>?) -> List<ContactItem>? {
    override fun invoke(contacts: List<ContactItem>?): List<ContactItem>? {
        val selected = viewModel.selectedContacts.value.orEmpty()
        return when (category) {
            2 -> contacts?.filter { it.contact in selected }
            3 -> contacts?.filter { it.contact !in selected }
            else -> contacts
        }
    }
}
