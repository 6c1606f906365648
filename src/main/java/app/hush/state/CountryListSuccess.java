/*
 * Success state of RuleState2 holding a country list and a country with holidays. Either may be
 * null, and hashCode treats null as a value.
 */
package app.hush.state;

import G6.b_2;

import java.util.ArrayList;
import java.util.List;

public final class CountryListSuccess extends RuleState2 {
    public final List countries;
    public final CountryWithHolidays countryWithHolidays;

    /**
     * Takes an ArrayList but stores it as a plain List without copying, so later changes the
     * caller makes to the list also appear here.
     */
    public CountryListSuccess(ArrayList countries, CountryWithHolidays countryWithHolidays) {
        this.countries = countries;
        this.countryWithHolidays = countryWithHolidays;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CountryListSuccess)) {
            return false;
        } else {
            CountryListSuccess that = (CountryListSuccess) other;
            if (!b_2.q(this.countries, that.countries)) {
                return false;
            } else {
                return b_2.q(this.countryWithHolidays, that.countryWithHolidays);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        if (this.countries == null) {
            hash = 0;
        } else {
            hash = this.countries.hashCode();
        }

        // A null part counts as 0. With both fields null the hash is 0, and with countries hashing
        // to 5 and no country the hash is 5 * 31 = 155.
        return hash * 31 + (this.countryWithHolidays != null ? this.countryWithHolidays.hashCode() : 0);
    }

    @Override
    public final String toString() {
      return "Success(countries=" + this.countries + ", countryWithHolidays=" + this.countryWithHolidays + ")";
    }
}
