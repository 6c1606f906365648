/*
 * License state for a trial. It holds CustomerInfo, the install date, the trial end date, a
 * cancelled flag and the server's current date. Equality compares all five fields in order, and
 * toString begins with "Trial", the label that LicenseState.getStateName gives this class.
 */
package app.hush.state;

import com.revenuecat.purchases.CustomerInfo;

import java.time.ZonedDateTime;

public final class TrialLicense extends LicenseState {
    public final CustomerInfo customerInfo;
    public final ZonedDateTime installDate;
    public final ZonedDateTime trialEndDate;
    public final boolean trialIsCancelled;
    public final ZonedDateTime todayFromServer;

    public TrialLicense(CustomerInfo customerInfo, ZonedDateTime installDate, ZonedDateTime trialEndDate, boolean trialIsCancelled, ZonedDateTime todayFromServer) {
        G6.b_2.F(customerInfo, "customerInfo");
        this.customerInfo = customerInfo;
        this.installDate = installDate;
        this.trialEndDate = trialEndDate;
        this.trialIsCancelled = trialIsCancelled;
        this.todayFromServer = todayFromServer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof TrialLicense)) return false;
        TrialLicense otherTl = (TrialLicense) other;

        if (!G6.b_2.q(this.customerInfo, otherTl.customerInfo)) return false;
        if (!G6.b_2.q(this.installDate, otherTl.installDate)) return false;
        if (!G6.b_2.q(this.trialEndDate, otherTl.trialEndDate)) return false;
        if (this.trialIsCancelled != otherTl.trialIsCancelled) return false;
        return G6.b_2.q(this.todayFromServer, otherTl.todayFromServer);
    }

    @Override
    public final int hashCode() {
        int result = this.customerInfo.hashCode();
        result = 31 * result + this.installDate.hashCode();
        // Unlike the end dates in PaidLicense and NoValidLicense, trialEndDate is hashed without a
        // null check. It, installDate and todayFromServer must all be non-null for hashCode to
        // succeed.
        result = 31 * result + this.trialEndDate.hashCode();
        // A cancelled trial adds 1231 here and a trial that is not cancelled adds 1237, each after
        // the running result is multiplied by 31.
        result = 31 * result + Boolean.hashCode(this.trialIsCancelled);
        result = 31 * result + this.todayFromServer.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Trial(customerInfo=" + this.customerInfo + ", installDate=" + this.installDate + ", trialEndDate=" + this.trialEndDate + ", trialIsCancelled=" + this.trialIsCancelled + ", todayFromServer=" + this.todayFromServer + ")";
    }
}
