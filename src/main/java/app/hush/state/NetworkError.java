/*
 * Wraps a RevenueCat PurchasesError as a LicenseScreenState value that is compared and hashed by
 * that error alone.
 */
package app.hush.state;

import com.revenuecat.purchases.PurchasesError;

public final class NetworkError extends LicenseScreenState {

    public final PurchasesError purchasesError;

    public NetworkError(PurchasesError purchasesError) {
        this.purchasesError = purchasesError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkError)) {
            return false;
        }
        NetworkError other = (NetworkError) o;
        if (!G6.b_2.q(this.purchasesError, other.purchasesError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null error, which the constructor accepts, hashes to 0.
        PurchasesError purchasesError = this.purchasesError;
        return purchasesError == null ? 0 : purchasesError.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the error through its own toString, or prints null.
        return "NetworkError(purchasesError=" + this.purchasesError + ")";
    }
}
