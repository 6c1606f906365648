/*
 * Three SIM choices: the first SIM, the second, or both.
 */
package state

enum class AvailableSims {
    SIM1,
    SIM2,
    BOTH
}
