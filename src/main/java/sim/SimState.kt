package sim

import app.hush.state.SimInfo
import state.SimState

/** The SIM slots in use among [simCards]: slot 1 is SIM1, slot 2 is SIM2. */
fun getSimState(simCards: List<SimInfo>): SimState {
    val slots = simCards.map { it.account.simSlot }
    val sim1 = 1 in slots
    val sim2 = 2 in slots
    return when {
        sim1 && sim2 -> SimState.Both
        sim1 -> SimState.Sim1
        sim2 -> SimState.Sim2
        else -> SimState.NoSim
    }
}
