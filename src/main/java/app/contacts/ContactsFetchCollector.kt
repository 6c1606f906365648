/*
 * Adds data to each list of contact rows flowing through. Every ContactEntry in the list gets its
 * group memberships and, when asked for, its phone numbers. It reads the contacts provider's data
 * table in batches of contact ids, files each row under its contact id, and then emits the
 * completed list downstream.
 */
package app.contacts

import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives each list of contact rows and passes it on with every contact's group memberships and,
 * when [columns] holds [ContactFields.phoneNumbers], its phone numbers, read from the data table of
 * [dataSource].
 */
class ContactsFetchCollector(
    private val downstream: FlowCollector<Any?>,
    private val columns: List<*>,
    private val dataSource: ContactsDataSource
) : FlowCollector<Any?> {

    /**
     * Emits exactly one list for each list it receives. If a chunk's query returns a null cursor,
     * those contacts still go downstream, but with empty lists.
     */
    override suspend fun emit(value: Any?) {
        // Items that are not ContactEntry objects are dropped, so they do not reach downstream.
        val contacts = (value as List<*>).filterIsInstance<ContactEntry>()
        val wantPhones = columns.contains(ContactFields.phoneNumbers)
        val phones = HashMap<Long, MutableList<LabeledValue>>()
        val groups = HashMap<Long, MutableList<GroupMembership>>()
        // Group-membership rows are always read, and phone rows only when they were asked for. The
        // selection and its args depend on this list.
        val mimeTypes = if (wantPhones) {
            listOf(Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE)
        } else {
            listOf(ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE)
        }
        // SQLite takes at most 999 arguments per statement, so the ids go in chunks.
        for (chunk in contacts.map { it.id }.distinct().chunked(500)) {
            // Puts one ? for each mime type and then one for each id, in the same order as args.
            // For example, with phones wanted and 3 ids, there are 2 + 3 = 5 placeholders.
            val selection = "mimetype IN (" + mimeTypes.joinToString(",") { "?" } +
                ") AND contact_id IN (" + chunk.joinToString(",") { "?" } + ")"
            // The mime types come first, then the ids as strings, matching the order of the ?
            // marks.
            val args = (mimeTypes + chunk.map { it.toString() }).toTypedArray()
            // Columns 0 to 5 are read below by index, so this projection's order must not change.
            val cursor = dataSource.contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                arrayOf("contact_id", "_id", "mimetype", "data1", "data2", "data3"),
                selection,
                args,
                null
            ) ?: continue
            // Closes the cursor when the loop ends or throws.
            cursor.use {
                while (it.moveToNext()) {
                    val contactId = it.getLong(0)
                    val rowId = it.getLong(1)
                    when (it.getString(2)) {
                        Phone.CONTENT_ITEM_TYPE -> {
                            val number = it.getString(3)
                            if (number != null) {
                                // The data2 type code becomes the display label from resources,
                                // and data3 is the text used for a custom type.
                                val typeLabel = Phone.getTypeLabel(dataSource.resources, it.getInt(4), it.getString(5))
                                phones.getOrPut(contactId) { ArrayList() }
                                    .add(LabeledValue(PhoneNumber(number), Custom(typeLabel.toString()), rowId, null))
                            }
                        }
                        else -> {
                            // Every row that is not a phone row is a group membership, whose data1
                            // is the group's row id. A row with a null id is skipped.
                            if (!it.isNull(3)) {
                                groups.getOrPut(contactId) { ArrayList() }.add(GroupMembership(it.getLong(3)))
                            }
                        }
                    }
                }
            }
        }
        // The ids were made distinct before querying, so a contact listed twice gets the same data
        // twice. The list keeps its original order.
        downstream.emit(contacts.map { it.withData(phones[it.id].orEmpty(), groups[it.id].orEmpty()) })
    }
}
