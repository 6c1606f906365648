package app.rules

import android.database.Cursor
import app.contacts.CursorMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads every row of each cursor [query] emits into a list, using the row layout of [mode] (see
 * [CursorMapper]: 0 gives contact groups, the others contacts), and closes the cursor. A failed
 * query (null cursor) gives an empty list.
 */
class ContactsQuerySource(
    private val query: Flow<Cursor?>,
    private val mode: Int
) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        val mapper = CursorMapper(mode)
        query.collect { cursor ->
            val rows = ArrayList<Any>()
            cursor?.use {
                while (it.moveToNext()) {
                    rows.add(mapper(it))
                }
            }
            collector.emit(rows)
        }
    }
}
