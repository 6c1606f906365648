/*
 * Immutable offer entry that combines a RevenueCat Package, an optional yearly promo text and a
 * selected flag. Equality checks the promo text first, then the flag, then the package.
 */
package app.hush.state;

public final class HushLicenseOffer {
    public final com.revenuecat.purchases.Package pck;
    public final String yearlyPromoText;
    public final boolean isSelected;

    public HushLicenseOffer(com.revenuecat.purchases.Package pck, String yearlyPromoText, boolean isSelected) {
        this.yearlyPromoText = yearlyPromoText;
        this.isSelected = isSelected;
        this.pck = pck;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof HushLicenseOffer)) return false;
        HushLicenseOffer otherHlo = (HushLicenseOffer) other;

        if (!G6.b_2.q(this.yearlyPromoText, otherHlo.yearlyPromoText)) return false;
        if (this.isSelected != otherHlo.isSelected) return false;
        return G6.b_2.q(this.pck, otherHlo.pck);
    }

    @Override
    public final int hashCode() {
        // Both the promo text and the package may be null, and each then counts as 0. With both
        // null and isSelected false, the result is (0*31+1237)*31+0 = 38347.
        int result = this.yearlyPromoText == null ? 0 : this.yearlyPromoText.hashCode();
        result = 31 * result + Boolean.hashCode(this.isSelected);
        result = 31 * result + (this.pck != null ? this.pck.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "HushLicenseOffer(yearlyPromoText=" + this.yearlyPromoText + ", isSelected=" + this.isSelected + ", pck=" + this.pck + ")";
    }
}
