/*
 * Holds one mutable flag, false by default, that Java code reads as a field.
 */
package app.arrays

class ListEntry {
    @JvmField
    var isOptional: Boolean = false
}
