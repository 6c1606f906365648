/*
 * A closed set of four singletons: no SIM, SIM 1, SIM 2, or both.
 */
package state

sealed class SimState {
    object NoSim : SimState()

    object Sim1 : SimState()

    object Sim2 : SimState()

    object Both : SimState()
}
