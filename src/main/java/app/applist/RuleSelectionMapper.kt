/*
 * Derives selection values from an input and a list captured at construction, for use as LiveData
 * map functions. Kind 0 combines a SelectionMode with whether the list is empty to give a
 * CallerSelectionType. Kind 1 uses an enabled flag to decide whether the selected days form a
 * usable schedule. Any other kind compares the list size with an expected count to give a
 * CallerGroupMode.
 */
package app.applist

import app.hush.state.CallerGroupMode
import app.hush.state.CallerSelectionType
import app.hush.state.SelectableRuleDay
import app.hush.state.SelectionMode
import java.time.LocalTime

class RuleSelectionMapper(private val kind: Int, private val schedule: List<*>) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> (input as SelectionMode?).let {
            when {
                // A null mode counts as not SELECTION. Because a size is never negative, the first
                // four branches cover every case.
                it == SelectionMode.SELECTION && schedule.size == 0 -> CallerSelectionType.IS_SELECTION_NO_NUMBERS
                it == SelectionMode.SELECTION && schedule.size > 0 -> CallerSelectionType.IS_SELECTION_NUMBERS
                it != SelectionMode.SELECTION && schedule.size > 0 -> CallerSelectionType.IS_NOT_SELECTION_NUMBERS
                it != SelectionMode.SELECTION && schedule.size == 0 -> CallerSelectionType.IS_NOT_SELECTION_NO_NUMBERS
                else -> CallerSelectionType.IS_NOT_SELECTION_NO_NUMBERS
            }
        }
        1 -> (input as Boolean).let { enabled ->
            @Suppress("UNCHECKED_CAST")
            val days = schedule as List<SelectableRuleDay>
            // every day is selected but has no time range set
            val allEmptyRanges = days.all {
                it.selected && it.ruleDay.fromTime == LocalTime.MIN && it.ruleDay.untilTime == LocalTime.MIN
            }
            // The result is true when at least one day is selected, unless every day is selected
            // with both times at LocalTime.MIN while enabled is false. An empty list gives false
            // because any finds nothing.
            days.any { it.selected } && !(allEmptyRanges && !enabled)
        }
        else -> (input as Int?).let {
            when {
                // For example, 3 entries with an expected 3 give ALL, and 2 entries with an
                // expected 5 give SOME. A null count, an empty list, or more entries than expected
                // give NONE.
                it != null && schedule.size == it -> CallerGroupMode.ALL
                it != null && schedule.isNotEmpty() && schedule.size < it -> CallerGroupMode.SOME
                else -> CallerGroupMode.NONE
            }
        }
    }
}
