/*
 * Mapping function chosen by kind. Kind 0 parses a DayEntry's day date string into a LocalDate,
 * and any other kind reports whether the given list is null.
 */
package app.applist

import app.hush.state.DayEntry
import java.time.LocalDate

class RuleDateMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> LocalDate.parse((p1 as DayEntry).day.date)
            1 -> (p1 as List<*>?) == null
            else -> (p1 as List<*>?) == null
        }
    }
}
