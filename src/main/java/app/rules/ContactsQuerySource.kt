package app.rules

import android.database.Cursor
import app.contacts.ContactEntry
import app.contacts.CursorMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads every row of each cursor [query] emits into a list of contacts, using the row layout of
 * [mode] (see [CursorMapper]), and closes the cursor. A failed query (null cursor) gives an empty
 * list.
 */
class ContactsQuerySource(
    private val query: Flow<Cursor?>,
    private val mode: Int
) : Flow<List<ContactEntry>> {
    override suspend fun collect(collector: FlowCollector<List<ContactEntry>>) {
        val mapper = CursorMapper(mode)
        query.collect { cursor ->
            val rows = ArrayList<ContactEntry>()
            cursor?.use {
                while (it.moveToNext()) {
                    rows.add(mapper.mapCursor(it))
                }
            }
            collector.emit(rows)
        }
    }
}
