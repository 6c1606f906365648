/*
 * Adds a named-argument copy to AdvancedAppBlocking that forwards each field to
 * AdvancedAppBlocking.copy, passing 0 as the last argument.
 */
package com.notification.hush.models

import app.hush.state.ContactsFilter

fun AdvancedAppBlocking.copy(
	isEnabled: Boolean = this.isEnabled,
	type: ContactsFilter = this.type,
	contacts: Set<*> = this.contacts,
): AdvancedAppBlocking = AdvancedAppBlocking.copy(this, isEnabled, type, contacts, 0)
