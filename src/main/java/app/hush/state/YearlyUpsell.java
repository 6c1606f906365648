/*
 * Holds a show flag, the current monthly and the yearly RevenueCat Package, and a save percentage.
 * All are stored without checks, so both packages may be null. Equality, hashing and text form
 * cover the four fields in declaration order.
 */
package app.hush.state;

public final class YearlyUpsell {

    public final boolean showUpSell;
    public final com.revenuecat.purchases.Package currentMonthly;
    public final com.revenuecat.purchases.Package yearly;
    public final int savePercentage;

    public YearlyUpsell(boolean showUpSell, com.revenuecat.purchases.Package currentMonthly, com.revenuecat.purchases.Package yearly, int savePercentage) {
        this.showUpSell = showUpSell;
        this.currentMonthly = currentMonthly;
        this.yearly = yearly;
        this.savePercentage = savePercentage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YearlyUpsell)) {
            return false;
        }
        YearlyUpsell other = (YearlyUpsell) o;
        boolean showUpSell = other.showUpSell;
        if (this.showUpSell != showUpSell) {
            return false;
        }
        if (!G6.b_2.q(this.currentMonthly, other.currentMonthly)) {
            return false;
        }
        if (!G6.b_2.q(this.yearly, other.yearly)) {
            return false;
        }
        return this.savePercentage == other.savePercentage;
    }

    @Override
    public final int hashCode() {
        // Computes ((Boolean.hashCode(showUpSell) × 31 + monthly hash) × 31 + yearly hash) × 31 +
        // savePercentage, with 0 for a null package. For example, false, two null packages and 20
        // give 1237×31 = 38347, then 1188757, then 36851467, plus 20 = 36851487.
        int hash = Boolean.hashCode(this.showUpSell) * 31;
        com.revenuecat.purchases.Package currentMonthly = this.currentMonthly;
        int hash1 = (hash + (currentMonthly == null ? 0 : currentMonthly.hashCode())) * 31;
        com.revenuecat.purchases.Package yearly = this.yearly;
        int hash2 = (hash1 + (yearly != null ? yearly.hashCode() : 0)) * 31;
        return Integer.hashCode(this.savePercentage) + hash2;
    }

    @Override
    public final String toString() {
        // The final savePercentage and the closing parenthesis are appended through A.e_2.p.
        return A.e_2.p(new StringBuilder("YearlyUpsell(showUpSell=").append(this.showUpSell).append(", currentMonthly=").append(this.currentMonthly)
                .append(", yearly=").append(this.yearly).append(", savePercentage="), this.savePercentage, ')');
    }
}
