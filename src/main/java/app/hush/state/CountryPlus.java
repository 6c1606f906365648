/*
 * Immutable country entry with a code, a display name and an int flag, plus a second constructor
 * that takes the same values in another order.
 */
package app.hush.state;

import util.LayoutInflaters;
import G6.b_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class CountryPlus {
    public final String countryCode;
    public final String name;
    public final int flag;

    /**
     * Primary constructor, with flag first; the other constructor forwards here, so both orders
     * give equal objects from the same three values.
     */
    public CountryPlus(int flag, String countryCode, String name) {
        b_2.F(countryCode, "countryCode");
        this.countryCode = countryCode;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CountryPlus)) {
            return false;
        } else {
            CountryPlus that = (CountryPlus) other;
            if (!b_2.q(this.countryCode, that.countryCode)) {
                return false;
            } else if (!b_2.q(this.name, that.name)) {
                return false;
            } else {
                return this.flag == that.flag;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from countryCode.hashCode() times 31, so countryCode must be non-null;
        // name and then flag follow, in the order equals compares them.
        int hash = f0_2.c(this.name, this.countryCode.hashCode() * 31, 31);
        return Integer.hashCode(this.flag) + hash;
    }

    @Override
    public final String toString() {
        return LayoutInflaters.appendIntAndClose(new StringBuilder("CountryPlus(countryCode=").append(this.countryCode)
                .append(", name=").append(this.name).append(", flag="), this.flag, ')');
    }

    /** The order CountryWithFlag is made in: countryCode, flag, name. */
    public CountryPlus(String countryCode, int flag, String name) {
        this(flag, countryCode, name);
    }
}
