/*
 * Bundles the data for a discount offer: a show flag, the RevenueCat SubscriptionOption offered, a
 * percentage, current and discounted yearly price strings, and an optional countdown percentage
 * and time. The constructor does no checks, so every reference field may be null. equals, hashCode
 * and toString each walk all seven fields in declaration order.
 */
package app.hush.state;

import com.revenuecat.purchases.models.SubscriptionOption;

public final class DiscountInfo {

    public final boolean show;
    public final SubscriptionOption discountPackage;
    /**
     * A primitive int, so unlike countDownPercentage it is never absent; its range is not checked
     * here.
     */
    public final int discountPercentage;
    public final String currentYearlyPrice;
    public final String discountYearlyPrice;
    /**
     * Boxed Integer that may be null; hashCode maps null to 0.
     */
    public final Integer countDownPercentage;
    public final String countDownTime;

    /**
     * Stores every argument as given; none is passed through G6.b_2.F.
     */
    public DiscountInfo(boolean show, SubscriptionOption discountPackage, int discountPercentage, String currentYearlyPrice, String discountYearlyPrice, Integer countDownPercentage, String countDownTime) {
        this.show = show;
        this.discountPackage = discountPackage;
        this.discountPercentage = discountPercentage;
        this.currentYearlyPrice = currentYearlyPrice;
        this.discountYearlyPrice = discountYearlyPrice;
        this.countDownPercentage = countDownPercentage;
        this.countDownTime = countDownTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscountInfo)) {
            return false;
        }
        DiscountInfo other = (DiscountInfo) o;
        boolean show = other.show;
        if (this.show != show) {
            return false;
        }
        if (!G6.b_2.q(this.discountPackage, other.discountPackage)) {
            return false;
        }
        if (this.discountPercentage != other.discountPercentage) {
            return false;
        }
        if (!G6.b_2.q(this.currentYearlyPrice, other.currentYearlyPrice)) {
            return false;
        }
        if (!G6.b_2.q(this.discountYearlyPrice, other.discountYearlyPrice)) {
            return false;
        }
        if (!G6.b_2.q(this.countDownPercentage, other.countDownPercentage)) {
            return false;
        }
        if (!G6.b_2.q(this.countDownTime, other.countDownTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(show), which is 1231 for true and 1237 for false. A null
        // discountPackage, countDownPercentage or countDownTime adds 0 in the explicit steps. The
        // percentage and the two price strings are folded in through f0_2.A and f0_2.c, with 31
        // passed as an argument.
        int hash = Boolean.hashCode(this.show) * 31;
        SubscriptionOption discountPackage = this.discountPackage;
        int hash1 = (hash + (discountPackage == null ? 0 : discountPackage.hashCode())) * 31;
        int hash2 = com.google.crypto.tink.shaded.protobuf.f0_2.A(this.discountPercentage, hash1, 31);
        int hash3 = com.google.crypto.tink.shaded.protobuf.f0_2.c(this.currentYearlyPrice, hash2, 31);
        int hash4 = com.google.crypto.tink.shaded.protobuf.f0_2.c(this.discountYearlyPrice, hash3, 31);
        Integer countDownPercentage = this.countDownPercentage;
        int hash5 = (hash4 + (countDownPercentage == null ? 0 : countDownPercentage.hashCode())) * 31;
        String countDownTime = this.countDownTime;
        return hash5 + (countDownTime != null ? countDownTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; the last field and the closing parenthesis go
        // through f0_2.l together with the builder.
        return com.google.crypto.tink.shaded.protobuf.f0_2.l(new StringBuilder("DiscountInfo(show=").append(this.show)
                .append(", discountPackage=").append(this.discountPackage).append(", discountPercentage=").append(this.discountPercentage)
                .append(", currentYearlyPrice=").append(this.currentYearlyPrice).append(", discountYearlyPrice=").append(this.discountYearlyPrice)
                .append(", countDownPercentage=").append(this.countDownPercentage).append(", countDownTime="), this.countDownTime, ')');
    }
}
