/*
 * SimSetup variant holding only the first SIM account. Equality checks sim1 through G6.b_2.q.
 */
package app.hush.state;

import com.notification.hush.models.SIMAccount;

public final class DualSimCapableWithSim1Active extends SimSetup {
    public final SIMAccount sim1;

    public DualSimCapableWithSim1Active(SIMAccount sim1) {
        this.sim1 = sim1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof DualSimCapableWithSim1Active)) return false;
        DualSimCapableWithSim1Active otherDc1 = (DualSimCapableWithSim1Active) other;

        return G6.b_2.q(this.sim1, otherDc1.sim1);
    }

    @Override
    public final int hashCode() {
        // sim1 is dereferenced, so a null sim1 makes hashCode throw NullPointerException.
        return this.sim1.hashCode();
    }

    @Override
    public final String toString() {
        return "DualSimCapableWithSim1Active(sim1=" + this.sim1 + ")";
    }
}
