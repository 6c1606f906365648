/*
 * Pairs a RuleDay with a flag telling whether it has a blocking time frame. Equality and hashing
 * use both fields, with the RuleDay taken first in each.
 */
package app.hush.state;

import com.notification.hush.models.RuleDay;

public final class RuleDayPlus {
    public final RuleDay ruleDay;
    public final boolean hasBlockingTimeFrame;

    public RuleDayPlus(RuleDay ruleDay, boolean hasBlockingTimeFrame) {
        G6.b_2.F(ruleDay, "ruleDay");
        this.ruleDay = ruleDay;
        this.hasBlockingTimeFrame = hasBlockingTimeFrame;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof RuleDayPlus)) return false;
        RuleDayPlus otherRrd = (RuleDayPlus) other;

        if (!G6.b_2.q(this.ruleDay, otherRrd.ruleDay)) return false;
        return this.hasBlockingTimeFrame == otherRrd.hasBlockingTimeFrame;
    }

    @Override
    public final int hashCode() {
        // ruleDay is dereferenced here. The flag then adds 1231 for true or 1237 for false after
        // multiplying by 31, so the two flag values of the same day never share a hash.
        int result = this.ruleDay.hashCode();
        result = 31 * result + Boolean.hashCode(this.hasBlockingTimeFrame);
        return result;
    }

    @Override
    public final String toString() {
        return "RuleDayPlus(ruleDay=" + this.ruleDay + ", hasBlockingTimeFrame=" + this.hasBlockingTimeFrame + ')';
    }
}
