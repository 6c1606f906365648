/*
 * Pairs a SimSetup with a SelectionMode named numberBlocking as an immutable value; both are
 * passed through G6.b_2.F in the constructor.
 */
package app.hush.state;

public final class SimCardSelectionState {

    public final SimSetup setup;
    public final SelectionMode numberBlocking;

    public SimCardSelectionState(SimSetup setup, SelectionMode numberBlocking) {
        G6.b_2.F(setup, "setup");
        G6.b_2.F(numberBlocking, "numberBlocking");
        this.setup = setup;
        this.numberBlocking = numberBlocking;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimCardSelectionState)) {
            return false;
        }
        SimCardSelectionState other = (SimCardSelectionState) o;
        SimSetup setup = other.setup;
        if (!G6.b_2.q(this.setup, setup)) {
            return false;
        }
        // The mode is compared with ==, so two states match only when they hold the very same
        // SelectionMode object.
        return this.numberBlocking == other.numberBlocking;
    }

    @Override
    public final int hashCode() {
        int hash = this.setup.hashCode() * 31;
        // The hash is the setup hash times 31, plus the mode hash.
        return this.numberBlocking.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SimCardSelectionState(setup=" + this.setup + ", numberBlocking=" + this.numberBlocking + ")";
    }
}
