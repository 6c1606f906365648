/*
 * A contact with its selection flag and its phone numbers, compared by value.
 */
package state

import com.notification.hush.models.Contact

data class ContactItem(val contact: Contact, val selected: Boolean, val numbers: List<String>)
