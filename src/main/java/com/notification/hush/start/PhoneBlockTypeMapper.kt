package com.notification.hush.start

import com.notification.hush.models.Contact
import state.PhoneBlockType

/** True when a phone block type is chosen or any contact is selected. */
class PhoneBlockTypeMapper(private val contacts: List<Contact>) : (PhoneBlockType) -> Boolean {
    override fun invoke(type: PhoneBlockType): Boolean = type != PhoneBlockType.NONE || contacts.isNotEmpty()
}
