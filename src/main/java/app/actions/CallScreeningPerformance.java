/*
 * Carries a single timeInMsAndUser string as an ACTION event; equality, hash and text form all use
 * that whole string, and nothing here parses it.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class CallScreeningPerformance extends Action {
    public final String timeInMsAndUser;

    public CallScreeningPerformance(String timeInMsAndUser) {
        super(EventCategory.ACTION);
        G6.b_2.F(timeInMsAndUser, "timeInMsAndUser");
        this.timeInMsAndUser = timeInMsAndUser;
    }

    /**
     * The same instance returns true and another type returns false before the cast; otherwise
     * G6.b_2.q on the two strings gives the answer.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CallScreeningPerformance)) {
                return false;
            }
            CallScreeningPerformance callScreeningPerformance = (CallScreeningPerformance) obj;
            if (!G6.b_2.q(this.timeInMsAndUser, callScreeningPerformance.timeInMsAndUser)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hash of the whole string, for example 97 for "a".
     */
    @Override
    public final int hashCode() {
        return this.timeInMsAndUser.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("CallScreeningPerformance(timeInMsAndUser="), this.timeInMsAndUser, ')');
    }
}
