/*
 * SimSetup variant holding only the second SIM account. Equality checks sim2 through G6.b_2.q.
 */
package app.hush.state;

import com.notification.hush.models.SIMAccount;

public final class DualSimCapableWithSim2Active extends SimSetup {
    public final SIMAccount sim2;

    public DualSimCapableWithSim2Active(SIMAccount sim2) {
        this.sim2 = sim2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof DualSimCapableWithSim2Active)) return false;
        DualSimCapableWithSim2Active otherDc2 = (DualSimCapableWithSim2Active) other;

        return G6.b_2.q(this.sim2, otherDc2.sim2);
    }

    @Override
    public final int hashCode() {
        // sim2 is dereferenced, so a null sim2 makes hashCode throw NullPointerException.
        return this.sim2.hashCode();
    }

    @Override
    public final String toString() {
        return "DualSimCapableWithSim2Active(sim2=" + this.sim2 + ")";
    }
}
