/*
 * A Robolectric ContentProvider registered under the contacts authority that answers queries from
 * a list of people held in its companion. install replaces that list and registers the provider,
 * so it runs before the code under test reads contacts. A query for the contacts path gives one
 * row per person; a query for the data path gives one phone row per number of each person whose id
 * is among the arguments. Other paths give an empty cursor, and writes change nothing.
 */
package jobs.wizard

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import org.robolectric.Robolectric

/** The device's contact store ("com.android.contacts"), filled by a test with contacts and their phone numbers. */
class DeviceContacts : ContentProvider() {
    class Person(val id: Long, val name: String, val numbers: List<String>)

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // With no projection the cursor has only an _id column.
        val columns = projection ?: arrayOf("_id")
        val cursor = MatrixCursor(columns)
        when (uri.pathSegments.firstOrNull()) {
            "contacts" -> people.forEach { p ->
                cursor.addRow(columns.map { when (it) { "_id" -> p.id; "display_name", "display_name_alt" -> p.name; "starred" -> 0; "lookup" -> "key${p.id}"; else -> null } })
            }
            "data" -> {
                // Ids come from any argument that parses as a number, and phone rows come only if
                // the arguments also hold the phone item type; args of "1" and that type return
                // every number of the person with id 1.
                val ids = args.orEmpty().mapNotNull { it.toLongOrNull() }.toSet()
                val wantsPhones = args.orEmpty().contains(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                // Row ids start at 100 and count up across all returned numbers, so each data row
                // has its own _id.
                var row = 100L
                people.filter { it.id in ids && wantsPhones }.forEach { p ->
                    p.numbers.forEach { n ->
                        val values = mapOf("contact_id" to p.id, "_id" to row++, "mimetype" to ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "data1" to n, "data2" to 2, "data3" to null)
                        cursor.addRow(columns.map { values[it] })
                    }
                }
            }
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * Held in the companion, so every provider instance reads the same list.
         */
        var people: List<Person> = emptyList()

        fun install(vararg persons: Person) {
            people = persons.toList()
            Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        }
    }
}
