/*
 * RuleStepState variant holding just a position int; equals, hashCode and toString read nothing
 * else.
 */
package app.hush.state;

import util.LayoutInflaters;

public final class StepThreeComplete extends RuleStepState {
    public final int position;

    public StepThreeComplete(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StepThreeComplete)) {
            return false;
        } else {
            StepThreeComplete that = (StepThreeComplete) other;
            // Matches only another StepThreeComplete. StepTwoComplete(2) and StepThreeComplete(2)
            // have the same position and both hash to 2, yet they compare unequal.
            return this.position == that.position;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return LayoutInflaters.appendIntAndClose(new StringBuilder("StepThreeComplete(position="), this.position, ')');
    }
}
