/*
 * Wraps one boolean flag in a data class, giving value equality and copy.
 */
package state

data class IsPriceChange(val isPriceChange: Boolean)
