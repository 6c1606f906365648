package app.hush.state;

/**
 * The SIM configuration of the device, as HushUtils.resolveSimSetup finds it.
 */
public abstract sealed class SimSetup
        permits NoSim, SingleSimActive, DualSimActive, DualSimCapableWithSim1Active, DualSimCapableWithSim2Active {
}
