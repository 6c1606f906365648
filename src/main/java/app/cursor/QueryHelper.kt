package app.cursor

import android.database.Cursor

object QueryHelper {
    /** The named column's value as a string; "" when the column is absent or null. */
    @JvmStatic
    fun readString(cursor: Cursor, column: String): String {
        val index = cursor.getColumnIndex(column)
        return if (index == -1) "" else cursor.getString(index) ?: ""
    }
}
