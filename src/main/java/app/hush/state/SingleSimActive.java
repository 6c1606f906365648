/*
 * SimSetup variant holding one active SIM account. Equality checks sim1 through G6.b_2.q, and
 * hashCode dereferences sim1, so a null sim1 makes hashCode throw NullPointerException.
 */
package app.hush.state;

import com.notification.hush.models.SIMAccount;

public final class SingleSimActive extends SimSetup {
    public final SIMAccount sim1;

    public SingleSimActive(SIMAccount sim1) {
        this.sim1 = sim1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SingleSimActive)) return false;
        SingleSimActive otherSs = (SingleSimActive) other;

        return G6.b_2.q(this.sim1, otherSs.sim1);
    }

    @Override
    public final int hashCode() {
        return this.sim1.hashCode();
    }

    @Override
    public final String toString() {
        return "SingleSimActive(sim1=" + this.sim1 + ")";
    }
}
