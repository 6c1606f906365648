/*
 * Carries a show flag, the id string of the current subscription and a RevenueCat lifetime
 * Package. All three are stored without checks, so both references may be null. Equality, hashing
 * and text form cover the fields in the order flag, id, package.
 */
package app.hush.state;

public final class LifetimeUpsell {

    public final boolean showUpSell;
    public final String idOfCurrentSubscription;
    public final com.revenuecat.purchases.Package lifeTime;

    /**
     * The argument order differs from the field order, with the package first and the flag last.
     * Positional callers must follow this signature, not the field list.
     */
    public LifetimeUpsell(com.revenuecat.purchases.Package lifeTime, String idOfCurrentSubscription, boolean showUpSell) {
        this.showUpSell = showUpSell;
        this.idOfCurrentSubscription = idOfCurrentSubscription;
        this.lifeTime = lifeTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LifetimeUpsell)) {
            return false;
        }
        LifetimeUpsell other = (LifetimeUpsell) o;
        boolean showUpSell = other.showUpSell;
        if (this.showUpSell != showUpSell) {
            return false;
        }
        if (!G6.b_2.q(this.idOfCurrentSubscription, other.idOfCurrentSubscription)) {
            return false;
        }
        if (!G6.b_2.q(this.lifeTime, other.lifeTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.showUpSell) * 31;
        int idHash = com.google.crypto.tink.shaded.protobuf.f0_2.c(this.idOfCurrentSubscription, hash, 31);
        com.revenuecat.purchases.Package lifeTime = this.lifeTime;
        return idHash + (lifeTime == null ? 0 : lifeTime.hashCode());
    }

    @Override
    public final String toString() {
        return "LifetimeUpsell(showUpSell=" + this.showUpSell + ", idOfCurrentSubscription=" + this.idOfCurrentSubscription + ", lifeTime=" + this.lifeTime + ")";
    }
}
