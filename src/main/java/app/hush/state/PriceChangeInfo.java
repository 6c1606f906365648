/*
 * Immutable snapshot for a subscription price change. It holds a LoadState for the request, the
 * current and new price texts, a renew date text, an optional RevenueCat lifetime Package and a
 * lifetime flag. All six fields decide equality and hashing, in declaration order.
 */
package app.hush.state;

import com.revenuecat.purchases.Package;

import util.LayoutInflaters;
import G6.b_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class PriceChangeInfo {
    /**
     * The only field the constructor passes to b_2.F; hashCode calls it directly, so it must be
     * non-null.
     */
    public final LoadState networkState;
    public final String currentSubscriptionPrice;
    public final String newSubscriptionPrice;
    public final String renewDate;
    /**
     * May be null; hashCode counts a null package as 0.
     */
    public final Package lifetimePackage;
    public final boolean isLifeTime;

    public PriceChangeInfo(LoadState networkState, String currentSubscriptionPrice, String newSubscriptionPrice, String renewDate, Package lifetimePackage, boolean isLifeTime) {
        b_2.F(networkState, "networkState");
        this.networkState = networkState;
        this.currentSubscriptionPrice = currentSubscriptionPrice;
        this.newSubscriptionPrice = newSubscriptionPrice;
        this.renewDate = renewDate;
        this.lifetimePackage = lifetimePackage;
        this.isLifeTime = isLifeTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PriceChangeInfo)) {
            return false;
        } else {
            PriceChangeInfo that = (PriceChangeInfo) other;
            if (this.networkState != that.networkState) {
                return false;
            } else if (!b_2.q(this.currentSubscriptionPrice, that.currentSubscriptionPrice)) {
                return false;
            } else if (!b_2.q(this.newSubscriptionPrice, that.newSubscriptionPrice)) {
                return false;
            } else if (!b_2.q(this.renewDate, that.renewDate)) {
                return false;
            } else if (!b_2.q(this.lifetimePackage, that.lifetimePackage)) {
                return false;
            } else {
                return this.isLifeTime == that.isLifeTime;
            }
        }
    }

    @Override
    public final int hashCode() {
        // networkState seeds the hash times 31; the two price strings and the renew date follow in
        // field order.
        int hash = f0_2.c(this.currentSubscriptionPrice, this.networkState.hashCode() * 31, 31);
        hash = f0_2.c(this.newSubscriptionPrice, hash, 31);
        hash = f0_2.c(this.renewDate, hash, 31);
        Package lifetimePackage = this.lifetimePackage;
        // The package hash is added, then the sum is multiplied by 31 before the flag. With
        // running hash h and a null package, the result is h * 31 + 1231 when isLifeTime is true,
        // or h * 31 + 1237 when it is false.
        hash = (hash + (lifetimePackage == null ? 0 : lifetimePackage.hashCode())) * 31;
        return Boolean.hashCode(this.isLifeTime) + hash;
    }

    @Override
    public final String toString() {
        return LayoutInflaters.appendBooleanAndClose(new StringBuilder("PriceChangeInfo(networkState=").append(this.networkState)
                .append(", currentSubscriptionPrice=").append(this.currentSubscriptionPrice)
                .append(", newSubscriptionPrice=").append(this.newSubscriptionPrice)
                .append(", renewDate=").append(this.renewDate).append(", lifetimePackage=").append(this.lifetimePackage)
                .append(", isLifeTime="), this.isLifeTime, ')');
    }
}
