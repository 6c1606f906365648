/*
 * An enum with a single constant, NONE, and no other values.
 */
package state

enum class PhoneBlockType {
    NONE
}
