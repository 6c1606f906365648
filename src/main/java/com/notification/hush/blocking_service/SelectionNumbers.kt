package com.notification.hush.blocking_service

import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.SelectablePhoneNumber

/**
 * Numbers and prefixes typed in by hand: the selected numbers of the entries that are no
 * address-book contact (no name and no photo marker).
 */
val PhoneBlockPolicy.Selection.numbers: List<String>
    get() = selectedContacts
        .filter { it.name.isNullOrEmpty() && it.photoUri == null }
        .flatMap { it.phoneNumbers.filterIsInstance<SelectablePhoneNumber>() }
        .filter { it.isSelected }
        .map { it.phoneNumber }
