package app.blocking.ui

/** The dates sheet only lists the dates; its button closes it. */
fun CalendarDatesSheet.submitChanged() = dismiss()
