/*
 * Immutable country record that also carries its holiday list. copy makes a version with a new
 * holiday list and every other field unchanged. Equality and hashing cover all four fields in
 * declaration order.
 */
package app.hush.state;

import G6.b_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;

import java.util.List;

public final class CountryWithHolidays {
    public final String countryCode;
    public final String name;
    public final int flag;
    /**
     * Raw List stored as given, not copied; hashCode calls it directly, so an instance with a null
     * list cannot be hashed.
     */
    public final List holidays;

    public CountryWithHolidays(int flag, String countryCode, String name, List holidays) {
        b_2.F(countryCode, "countryCode");
        this.countryCode = countryCode;
        this.name = name;
        this.flag = flag;
        this.holidays = holidays;
    }

    /**
     * Builds a new instance from source's flag, countryCode and name plus the given holidays;
     * source is not modified, so callers can replace the list without touching the original.
     */
    public static CountryWithHolidays copy(CountryWithHolidays source, List holidays) {
        String countryCode = source.countryCode;
        b_2.F(countryCode, "countryCode");
        String name = source.name;
        b_2.F(name, "name");
        return new CountryWithHolidays(source.flag, countryCode, name, holidays);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CountryWithHolidays)) {
            return false;
        } else {
            CountryWithHolidays that = (CountryWithHolidays) other;
            if (!b_2.q(this.countryCode, that.countryCode)) {
                return false;
            } else if (!b_2.q(this.name, that.name)) {
                return false;
            } else if (this.flag != that.flag) {
                return false;
            } else {
                return b_2.q(this.holidays, that.holidays);
            }
        }
    }

    @Override
    public final int hashCode() {
        // countryCode and holidays are called directly, so both must be non-null to hash; name and
        // flag are added between them in field order.
        int hash = f0_2.c(this.name, this.countryCode.hashCode() * 31, 31);
        hash = f0_2.A(this.flag, hash, 31);
        return this.holidays.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CountryWithHolidays(countryCode=" + this.countryCode + ", name=" + this.name + ", flag=" + this.flag + ", holidays=" + this.holidays + ")";
    }
}
