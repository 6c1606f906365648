/*
 * License state that only wraps a RevenueCat PurchasesError, which may be null. Equality checks
 * that error through G6.b_2.q.
 */
package app.hush.state;

import com.revenuecat.purchases.PurchasesError;

public final class UnknownLicense extends LicenseState {
    public final PurchasesError purchasesError;

    public UnknownLicense(PurchasesError purchasesError) {
        this.purchasesError = purchasesError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof UnknownLicense)) return false;
        UnknownLicense otherUl = (UnknownLicense) other;

        return G6.b_2.q(this.purchasesError, otherUl.purchasesError);
    }

    @Override
    public final int hashCode() {
        // The field is read once into a local. A null error hashes to 0, so hashCode does not
        // throw when there is no error.
        PurchasesError purchasesError = this.purchasesError;
        return purchasesError == null ? 0 : purchasesError.hashCode();
    }

    @Override
    public final String toString() {
        return "Unknown(purchasesError=" + this.purchasesError + ")";
    }
}
