package app.widget.rules

/** Broadcast actions of the rules widget's buttons. */
const val actionNext = "com.notification.hush.widget.ACTION_NEXT"
const val actionPrevious = "com.notification.hush.widget.ACTION_PREVIOUS"
const val actionToggle = "com.notification.hush.widget.ACTION_TOGGLE"
