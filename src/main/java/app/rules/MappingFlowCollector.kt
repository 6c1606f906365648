/*
 * Wraps a downstream collector and converts each value before passing it on, using a
 * transformation fixed by the branch index given at construction. Branch 0 unwraps a read result,
 * branches 1 to 5 map a cursor to a list with one of the cursor mappers, and branch 6 reduces a
 * checklist to whether every item is complete. Any other index passes only non-null values
 * through.
 */
package app.rules

import android.database.Cursor
import kotlinx.coroutines.flow.FlowCollector
import app.contacts.CursorMapper
import query.readList
import state.ChecklistItem

class MappingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val branchIndex: Int,
) : FlowCollector<Any?> {
    // The branch index selects which transformation is applied before emitting downstream
    override suspend fun emit(value: Any?) {
        when (branchIndex) {
            // A failure rethrows its stored error and a success emits its held value. Empty and
            // bug states raise an error instead of emitting.
            0 -> when (val state = value as ReadResult) {
                is ReadFailure -> throw state.error
                is ReadSuccess -> downstream.emit(state.value)
                is ReadEmpty, is ReadBug -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            1 -> downstream.emit(readList(value as Cursor, CursorMapper.ACCOUNT_MAPPER))
            2 -> downstream.emit(readList(value as Cursor, CursorMapper.PHONE_MAPPER))
            3 -> downstream.emit(readList(value as Cursor, CursorMapper.EMAIL_MAPPER))
            4 -> downstream.emit(readList(value as Cursor, CursorMapper.ORG_MAPPER))
            5 -> downstream.emit(readList(value as Cursor, CursorMapper.DEFAULT_MAPPER))
            6 -> downstream.emit((value as List<ChecklistItem>).all { it.isComplete })
            else -> if (value != null) downstream.emit(value)
        }
    }
}
