/*
 * Groups a NoValidLicense with a list of offers, a selected offer, a free-trial flag and a
 * DiscountInfo as one LicenseScreenState value. Only hushLicense goes through G6.b_2.F in the
 * constructor; the other references are stored as given. equals and hashCode walk the five fields
 * in declaration order, and toString prints them all.
 */
package app.hush.state;

import java.util.List;

public final class NoValid extends LicenseScreenState {

    public final NoValidLicense hushLicense;
    /**
     * Raw List of offers; its hash is folded in through A.e_2.d, with 31 passed as an argument.
     */
    public final List offers;
    public final HushLicenseOffer selectedOffer;
    public final boolean showFreeTrial;
    public final DiscountInfo discountInfo;

    public NoValid(NoValidLicense hushLicense, List offers, HushLicenseOffer selectedOffer, boolean showFreeTrial, DiscountInfo discountInfo) {
        G6.b_2.F(hushLicense, "hushLicense");
        this.hushLicense = hushLicense;
        this.offers = offers;
        this.selectedOffer = selectedOffer;
        this.showFreeTrial = showFreeTrial;
        this.discountInfo = discountInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoValid)) {
            return false;
        }
        NoValid other = (NoValid) o;
        NoValidLicense hushLicense = other.hushLicense;
        if (!G6.b_2.q(this.hushLicense, hushLicense)) {
            return false;
        }
        if (!G6.b_2.q(this.offers, other.offers)) {
            return false;
        }
        if (!G6.b_2.q(this.selectedOffer, other.selectedOffer)) {
            return false;
        }
        if (this.showFreeTrial != other.showFreeTrial) {
            return false;
        }
        if (!G6.b_2.q(this.discountInfo, other.discountInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.hushLicense.hashCode() * 31;
        int offersHash = A.e_2.d(this.offers, hash, 31);
        HushLicenseOffer selectedOffer = this.selectedOffer;
        // A null selectedOffer adds 0 before the running total is multiplied by 31.
        int hash1 = (offersHash + (selectedOffer == null ? 0 : selectedOffer.hashCode())) * 31;
        int showHash = com.google.crypto.tink.shaded.protobuf.f0_2.d(this.showFreeTrial, hash1, 31);
        return this.discountInfo.hashCode() + showHash;
    }

    @Override
    public final String toString() {
        return "NoValid(hushLicense=" + this.hushLicense + ", offers=" + this.offers + ", selectedOffer=" + this.selectedOffer + ", showFreeTrial=" + this.showFreeTrial + ", discountInfo=" + this.discountInfo + ")";
    }
}
