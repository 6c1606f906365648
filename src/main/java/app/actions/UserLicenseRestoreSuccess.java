/*
 * Carries the currentAndNewId text for a successful license restore, tagged with the ACTION
 * category; AnalyticsLogger sends it as creative_name on the user_license_restored_success event.
 */
package app.actions;

import app.actions.Action;

import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class UserLicenseRestoreSuccess extends Action {

    public final String currentAndNewId;

    public UserLicenseRestoreSuccess(String str) {
        super(EventCategory.ACTION);
        G6.b_2.F(str, "currentAndNewId");
        // The field is final and set only here, so an instance never changes after construction.
        this.currentAndNewId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLicenseRestoreSuccess)) {
            return false;
        }
        UserLicenseRestoreSuccess userLicenseRestoreSuccess = (UserLicenseRestoreSuccess) obj;
        // Equality rests on currentAndNewId alone, and hashCode below is taken from the same
        // field.
        return G6.b_2.q(this.currentAndNewId, userLicenseRestoreSuccess.currentAndNewId);
    }

    @Override
    public final int hashCode() {
        return this.currentAndNewId.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("UserLicenseRestoreSuccess(currentAndNewId="), this.currentAndNewId, ')');
    }
}
