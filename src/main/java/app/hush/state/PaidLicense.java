/*
 * License state for a paid customer. It holds CustomerInfo, the install date, an optional end
 * date, the lifetime and auto-renew flags, and the server's current date. Equality checks all six
 * fields in turn, and todayFromServer is compared in the same way as the purchase data.
 */
package app.hush.state;

import com.revenuecat.purchases.CustomerInfo;

import java.time.ZonedDateTime;

public final class PaidLicense extends LicenseState {
    public final CustomerInfo customerInfo;
    public final ZonedDateTime installDate;
    public final ZonedDateTime endDate;
    public final boolean isLifetimeLicense;
    public final boolean willAutoRenew;
    public final ZonedDateTime todayFromServer;

    public PaidLicense(CustomerInfo customerInfo, ZonedDateTime installDate, ZonedDateTime endDate, boolean isLifetimeLicense, boolean willAutoRenew, ZonedDateTime todayFromServer) {
        G6.b_2.F(customerInfo, "customerInfo");
        this.customerInfo = customerInfo;
        this.installDate = installDate;
        this.endDate = endDate;
        this.isLifetimeLicense = isLifetimeLicense;
        this.willAutoRenew = willAutoRenew;
        this.todayFromServer = todayFromServer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof PaidLicense)) return false;
        PaidLicense otherPl = (PaidLicense) other;

        if (!G6.b_2.q(this.customerInfo, otherPl.customerInfo)) return false;
        if (!G6.b_2.q(this.installDate, otherPl.installDate)) return false;
        if (!G6.b_2.q(this.endDate, otherPl.endDate)) return false;
        if (this.isLifetimeLicense != otherPl.isLifetimeLicense) return false;
        if (this.willAutoRenew != otherPl.willAutoRenew) return false;
        return G6.b_2.q(this.todayFromServer, otherPl.todayFromServer);
    }

    @Override
    public final int hashCode() {
        int result = this.customerInfo.hashCode();
        result = 31 * result + this.installDate.hashCode();
        // endDate may be null, which covers a license without an end date, and it then counts as
        // 0. installDate and todayFromServer are dereferenced, so they must not be null.
        result = 31 * result + (this.endDate == null ? 0 : this.endDate.hashCode());
        // For a lifetime license that does not auto-renew, these two steps add 1231 and then 1237
        // (the Boolean hashes of true and false), each after the running result is multiplied by
        // 31.
        result = 31 * result + Boolean.hashCode(this.isLifetimeLicense);
        result = 31 * result + Boolean.hashCode(this.willAutoRenew);
        result = 31 * result + this.todayFromServer.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The "Paid" prefix matches the label that LicenseState.getStateName returns for this
        // class.
        return "Paid(customerInfo=" + this.customerInfo + ", installDate=" + this.installDate + ", endDate=" + this.endDate + ", isLifetimeLicense=" + this.isLifetimeLicense + ", willAutoRenew=" + this.willAutoRenew + ", todayFromServer=" + this.todayFromServer + ')';
    }
}
