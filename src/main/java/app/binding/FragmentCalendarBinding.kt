package app.binding

/** The calendar dates screen's binding, under the name its click handler uses. */
typealias FragmentCalendarBinding = FragmentCalendarDatesBinding
