/*
 * Groups a TrialLicense with its YearlyUpsell and LifetimeUpsell as one LicenseScreenState value.
 * hushLicense passes through G6.b_2.F, while the two upsells are stored as given. Equality and
 * hashing cover the three fields in order, and toString prints each through its own toString.
 */
package app.hush.state;

public final class Trial extends LicenseScreenState {

    public final TrialLicense hushLicense;
    public final YearlyUpsell yearlyUpsell;
    public final LifetimeUpsell lifetimeUpsell;

    public Trial(TrialLicense hushLicense, YearlyUpsell yearlyUpsell, LifetimeUpsell lifetimeUpsell) {
        G6.b_2.F(hushLicense, "hushLicense");
        this.hushLicense = hushLicense;
        this.yearlyUpsell = yearlyUpsell;
        this.lifetimeUpsell = lifetimeUpsell;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Trial)) {
            return false;
        }
        Trial other = (Trial) o;
        TrialLicense hushLicense = other.hushLicense;
        if (!G6.b_2.q(this.hushLicense, hushLicense)) {
            return false;
        }
        if (!G6.b_2.q(this.yearlyUpsell, other.yearlyUpsell)) {
            return false;
        }
        if (!G6.b_2.q(this.lifetimeUpsell, other.lifetimeUpsell)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (license hash × 31 + yearly hash) × 31 + lifetime hash, the same formula Paid
        // uses.
        int hash = this.hushLicense.hashCode() * 31;
        int hash1 = (this.yearlyUpsell.hashCode() + hash) * 31;
        return this.lifetimeUpsell.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        return "Trial(hushLicense=" + this.hushLicense + ", yearlyUpsell=" + this.yearlyUpsell + ", lifetimeUpsell=" + this.lifetimeUpsell + ")";
    }
}
