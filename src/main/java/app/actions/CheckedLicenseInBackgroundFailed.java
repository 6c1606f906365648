/*
 * Reports a failed background license check as an ACTION event holding one errorForUser string,
 * which alone decides equality, hash and printed form.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class CheckedLicenseInBackgroundFailed extends Action {
    public final String errorForUser;

    /**
     * errorForUser goes through G6.b_2.F under its own name before it is stored.
     */
    public CheckedLicenseInBackgroundFailed(String errorForUser) {
        super(EventCategory.ACTION);
        G6.b_2.F(errorForUser, "errorForUser");
        this.errorForUser = errorForUser;
    }

    /**
     * Identity first, then type, then the two errorForUser strings through G6.b_2.q; each failing
     * step returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckedLicenseInBackgroundFailed) {
                CheckedLicenseInBackgroundFailed checkedLicenseInBackgroundFailed = (CheckedLicenseInBackgroundFailed) obj;
                if (G6.b_2.q(this.errorForUser, checkedLicenseInBackgroundFailed.errorForUser)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns errorForUser's hash; "a" gives 97.
     */
    @Override
    public final int hashCode() {
        return this.errorForUser.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("CheckedLicenseInBackgroundFailed(errorForUser="), this.errorForUser, ')');
    }
}
