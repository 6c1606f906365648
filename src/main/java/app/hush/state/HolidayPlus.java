/*
 * Pairs a Holiday with a selection flag. Equality and hashing cover both fields, so flipping
 * isSelected gives a value unequal to the old one.
 */
package app.hush.state;

import com.notification.hush.models.Holiday;

public final class HolidayPlus {
    public final Holiday day;
    public final boolean isSelected;

    public HolidayPlus(Holiday day, boolean isSelected) {
        G6.b_2.F(day, "day");
        this.day = day;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof HolidayPlus)) return false;
        HolidayPlus otherHp = (HolidayPlus) other;

        if (!G6.b_2.q(this.day, otherHp.day)) return false;
        return this.isSelected == otherHp.isSelected;
    }

    @Override
    public final int hashCode() {
        int result = this.day.hashCode();
        // A selected holiday hashes to day.hashCode()*31+1231, and an unselected one to
        // day.hashCode()*31+1237.
        result = 31 * result + Boolean.hashCode(this.isSelected);
        return result;
    }

    @Override
    public final String toString() {
        return "HolidayPlus(day=" + this.day + ", isSelected=" + this.isSelected + ')';
    }
}
