package query

import android.database.Cursor

/** Maps every row of [cursor] with [mapper], in order, and closes the cursor. */
fun <T> readList(cursor: Cursor, mapper: (Cursor) -> T): List<T> = cursor.use {
    val rows = ArrayList<T>()
    while (it.moveToNext()) {
        rows.add(mapper(it))
    }
    rows
}
