package app.widget.rules

/** Shows the next rule in the widget. */
const val actionNext = "com.notification.hush.widget.ACTION_NEXT"

/** Shows the previous rule in the widget. */
const val actionPrevious = "com.notification.hush.widget.ACTION_PREVIOUS"

/** Switches the rule the widget shows on or off. */
const val actionToggle = "com.notification.hush.widget.ACTION_TOGGLE"
