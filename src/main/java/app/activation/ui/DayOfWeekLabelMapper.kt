/*
 * Gives a day's short weekday name in the default locale, such as Mon in English.
 */
package app.activation.ui

import app.hush.state.SelectableRuleDay
import java.time.format.TextStyle
import java.util.Locale

internal val DayOfWeekLabelMapper: (SelectableRuleDay) -> CharSequence = {
    it.ruleDay.dayOfWeek.getDisplayName(
        TextStyle.SHORT,
        Locale.getDefault()
    )
}
