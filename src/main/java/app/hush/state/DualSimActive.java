/*
 * SimSetup variant holding two active SIM accounts. Equality checks sim1 against sim1 and sim2
 * against sim2 through G6.b_2.q.
 */
package app.hush.state;

import com.notification.hush.models.SIMAccount;

public final class DualSimActive extends SimSetup {
    public final SIMAccount sim1;
    public final SIMAccount sim2;

    public DualSimActive(SIMAccount sim1, SIMAccount sim2) {
        this.sim1 = sim1;
        this.sim2 = sim2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof DualSimActive)) return false;
        DualSimActive otherDs = (DualSimActive) other;

        if (!G6.b_2.q(this.sim1, otherDs.sim1)) return false;
        return G6.b_2.q(this.sim2, otherDs.sim2);
    }

    @Override
    public final int hashCode() {
        // Both SIMs are dereferenced here, so hashCode throws NullPointerException when either one
        // is null.
        int result = this.sim1.hashCode();
        result = 31 * result + this.sim2.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DualSimActive(sim1=" + this.sim1 + ", sim2=" + this.sim2 + ")";
    }
}
