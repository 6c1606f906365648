/*
 * Reports a successful background license check as an ACTION event of two strings, userAndState
 * and state, which equals, hashCode and toString all use in that order.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class CheckedLicenseInBackgroundSuccess extends Action {
    public final String state;
    public final String userAndState;

    /**
     * Parameters arrive as userAndState then state, the same order the methods below use; only
     * userAndState is passed to G6.b_2.F.
     */
    public CheckedLicenseInBackgroundSuccess(String userAndState, String state) {
        super(EventCategory.ACTION);
        G6.b_2.F(userAndState, "userAndState");
        this.userAndState = userAndState;
        this.state = state;
    }

    /**
     * Identity and type are checked first; then both strings must pass G6.b_2.q, userAndState
     * before state.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckedLicenseInBackgroundSuccess) {
                CheckedLicenseInBackgroundSuccess checkedLicenseInBackgroundSuccess = (CheckedLicenseInBackgroundSuccess) obj;
                if (G6.b_2.q(this.userAndState, checkedLicenseInBackgroundSuccess.userAndState)) {
                    if (G6.b_2.q(this.state, checkedLicenseInBackgroundSuccess.state)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Two-field mix of 31 times userAndState's hash plus state's hash, so with both set to "a" the
     * result is 97 * 31 + 97 = 3104.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.userAndState.hashCode() * 31;
        return this.state.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("CheckedLicenseInBackgroundSuccess(userAndState=").append(this.userAndState)
                .append(", state="), this.state, ')');
    }
}
