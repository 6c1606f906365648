/*
 * License state for a customer without a valid license. It holds the RevenueCat CustomerInfo, the
 * install date, an optional latest end date and the server's current date. All four fields take
 * part in equality, and todayFromServer is compared in the same way as the others.
 */
package app.hush.state;

import com.revenuecat.purchases.CustomerInfo;

import java.time.ZonedDateTime;

public final class NoValidLicense extends LicenseState {
    public final CustomerInfo customerInfo;
    public final ZonedDateTime installDate;
    public final ZonedDateTime latestEndDate;
    public final ZonedDateTime todayFromServer;

    public NoValidLicense(CustomerInfo customerInfo, ZonedDateTime installDate, ZonedDateTime latestEndDate, ZonedDateTime todayFromServer) {
        G6.b_2.F(customerInfo, "customerInfo");
        this.customerInfo = customerInfo;
        this.installDate = installDate;
        this.latestEndDate = latestEndDate;
        this.todayFromServer = todayFromServer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof NoValidLicense)) return false;
        NoValidLicense otherNvl = (NoValidLicense) other;

        if (!G6.b_2.q(this.customerInfo, otherNvl.customerInfo)) return false;
        if (!G6.b_2.q(this.installDate, otherNvl.installDate)) return false;
        if (!G6.b_2.q(this.latestEndDate, otherNvl.latestEndDate)) return false;
        return G6.b_2.q(this.todayFromServer, otherNvl.todayFromServer);
    }

    @Override
    public final int hashCode() {
        int result = this.customerInfo.hashCode();
        result = 31 * result + this.installDate.hashCode();
        // latestEndDate is the only field here allowed to be null, and it then counts as 0.
        // installDate and todayFromServer are dereferenced, so a null in either makes hashCode
        // throw NullPointerException.
        result = 31 * result + (this.latestEndDate == null ? 0 : this.latestEndDate.hashCode());
        result = 31 * result + this.todayFromServer.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The "NoValid" prefix matches the label that LicenseState.getStateName returns for this
        // class.
        return "NoValid(customerInfo=" + this.customerInfo + ", installDate=" + this.installDate + ", latestEndDate=" + this.latestEndDate + ", todayFromServer=" + this.todayFromServer + ")";
    }
}
