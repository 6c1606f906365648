/*
 * RuleStepState variant with one position field, which alone decides equality, hashing and the
 * printed text.
 */
package app.hush.state;

import util.LayoutInflaters;

public final class StepTwoComplete extends RuleStepState {
    public final int position;

    public StepTwoComplete(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StepTwoComplete)) {
            return false;
        } else {
            StepTwoComplete that = (StepTwoComplete) other;
            return this.position == that.position;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so position 7 hashes to 7. A NoStepsComplete
        // at position 7 has the same hash without being equal.
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return LayoutInflaters.appendIntAndClose(new StringBuilder("StepTwoComplete(position="), this.position, ')');
    }
}
