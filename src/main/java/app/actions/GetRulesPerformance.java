/*
 * Carries one timeInMsAndUser string as an ACTION event, kept apart from the other events with the
 * same field by its own type check in equals.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class GetRulesPerformance extends Action {
    public final String timeInMsAndUser;

    /**
     * timeInMsAndUser goes through G6.b_2.F with its field name before it is stored.
     */
    public GetRulesPerformance(String timeInMsAndUser) {
        super(EventCategory.ACTION);
        G6.b_2.F(timeInMsAndUser, "timeInMsAndUser");
        this.timeInMsAndUser = timeInMsAndUser;
    }

    /**
     * Returns true for the same instance; a CallScreeningPerformance or GetContactNamePerformance
     * with the same string still fails the instanceof test.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetRulesPerformance) {
                return G6.b_2.q(this.timeInMsAndUser, ((GetRulesPerformance) obj).timeInMsAndUser);
            }
            return false;
        }
        return true;
    }

    /**
     * Hash of timeInMsAndUser, 97 for "a".
     */
    @Override
    public final int hashCode() {
        return this.timeInMsAndUser.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("GetRulesPerformance(timeInMsAndUser="), this.timeInMsAndUser, ')');
    }
}
