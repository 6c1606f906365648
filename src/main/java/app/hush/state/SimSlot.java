/*
 * Identifies a SIM slot as the first or the second, plus UNKNOWN.
 */
package app.hush.state;

public enum SimSlot {
    UNKNOWN,
    SIM1,
    SIM2
}
