/*
 * Turns the row at a Cursor's current position into a model object, with the mode chosen at
 * construction picking the layout. invoke reads mode 0 as a group summary row by column name and
 * hands every other mode to mapCursor. mapCursor reads column 0 as the id, column 2 as the starred
 * flag and column 3 as an optional lookup key. The companion holds one shared instance per mode.
 */
package app.contacts

import android.database.Cursor
import android.provider.ContactsContract
import app.cursor.QueryHelper

class CursorMapper(private val mode: Int) : (Cursor) -> Any {
    override operator fun invoke(cursor: Cursor): Any {
        return when (mode) {
            // Contact group summary row
            0 -> {
                // Column values are read as strings and then parsed, so a non-numeric id or phone
                // count throws NumberFormatException.
                val id = QueryHelper.readString(cursor, "_id").toLong()
                val title = QueryHelper.readString(cursor, "title")
                val phoneCount = QueryHelper.readString(cursor, "summ_phones").toInt()
                val notes = QueryHelper.readString(cursor, "notes")
                ImmutableContactGroup(title, phoneCount, notes, id)
            }
            else -> mapCursor(cursor)
        }
    }

    /**
     * Mode 0 has no branch here, so calling this on the summary mapper falls to the last branch.
     * Mode 5 also lands there.
     */
    fun mapCursor(cursor: Cursor): ContactEntry = when (mode) {
        1 -> {
            val lookupKey = cursor.getLong(0)
            val key =
                cursor.getString(3)?.let { LookupKey(it) }
            // Uses the DISPLAY_NAME column when the cursor has it, otherwise "display_name_alt",
            // and a null name becomes an empty string.
            val name = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME).let { nameIndex ->
                if (nameIndex == -1) {
                    cursor.getString(cursor.getColumnIndex("display_name_alt"))
                } else {
                    cursor.getString(nameIndex)
                }
            } ?: ""
            // Only the value 1 counts as starred; 0 or any other number means not starred.
            val isStarred = cursor.getInt(2) == 1

            ContactEntry(
                lookupKey,
                key,
                isStarred,
                name,
            )
        }

        2 -> {
            val id = cursor.getLong(0)
            val name = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME).let { nameIndex ->
                if (nameIndex == -1) {
                    cursor.getString(cursor.getColumnIndex("display_name_alt"))
                } else {
                    cursor.getString(nameIndex)
                }
            } ?: ""
            val isStarred = cursor.getInt(2) == 1
            val lookupKey = cursor.getString(3)?.let { LookupKey(it) }
            ContactEntry(
                id,
                lookupKey,
                isStarred,
                name,
            )
        }

        3 -> {
            val id = cursor.getLong(0)
            val lookupKey = cursor.getString(3)?.let { LookupKey(it) }
            val name = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME).let { nameIndex ->
                if (nameIndex == -1) {
                    cursor.getString(cursor.getColumnIndex("display_name_alt"))
                } else {
                    cursor.getString(nameIndex)
                }
            } ?: ""
            val isStarred = cursor.getInt(2) == 1

            ContactEntry(
                id,
                lookupKey,
                isStarred,
                name
            )
        }

        4 -> {
            val id = cursor.getLong(0)
            // This mode takes its name from column 1 rather than the display-name columns, and a
            // null in that column throws at the non-null assertion below.
            val org = cursor.getString(1)
            val isStarred = cursor.getInt(2) == 1
            val lookupKey = cursor.getString(3)?.let { LookupKey(it) }
            ContactEntry(
                id = id,
                lookupKey = lookupKey,
                isStarred,
                org!!
            )
        }

        else -> {
            val id = cursor.getLong(0)
            val lookupKey = cursor.getString(3)?.let { LookupKey(it) }
            val name = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME).let { nameIndex ->
                if (nameIndex == -1) {
                    cursor.getString(cursor.getColumnIndex("display_name_alt"))
                } else {
                    cursor.getString(nameIndex)
                }
            } ?: ""
            val isStarred = cursor.getInt(2) == 1

            ContactEntry(
                id,
                lookupKey,
                isStarred,
                name,
            )
        }
    }

    companion object {
        @JvmField val SUMMARY_MAPPER = CursorMapper(mode = 0)
        val PHONE_MAPPER = CursorMapper(mode = 1)
        val EMAIL_MAPPER = CursorMapper(mode = 2)
        val ACCOUNT_MAPPER = CursorMapper(mode = 3)
        val ORG_MAPPER = CursorMapper(mode = 4)
        val DEFAULT_MAPPER = CursorMapper(mode = 5)
    }
}
