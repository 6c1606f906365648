/*
 * Holds two booleans, show and an installed flag, with data-class equality.
 */
package state

data class SamsungSmsWarning(val show: Boolean, val samsungMessagesInstalled: Boolean)
