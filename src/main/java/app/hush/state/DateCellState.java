/*
 * Immutable set of five flags describing one date cell: whether it is today or later, in this
 * month, selected, a full blocking day, or the start of a range. Two cells with the same flags are
 * equal and hash alike.
 */
package app.hush.state;

public final class DateCellState {
    public final boolean todayOrLater;
    public final boolean thisMonth;
    public final boolean dateIsSelected;
    public final boolean isFullBlockingDay;
    public final boolean startDateRange;

    public DateCellState(boolean todayOrLater, boolean thisMonth, boolean dateIsSelected, boolean isFullBlockingDay, boolean startDateRange) {
        this.todayOrLater = todayOrLater;
        this.thisMonth = thisMonth;
        this.dateIsSelected = dateIsSelected;
        this.isFullBlockingDay = isFullBlockingDay;
        this.startDateRange = startDateRange;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof DateCellState)) return false;
        DateCellState otherDateCellState = (DateCellState) other;

        // Comparison stops at the first flag that differs, so all five must match for equality.
        if (this.todayOrLater != otherDateCellState.todayOrLater) return false;
        if (this.thisMonth != otherDateCellState.thisMonth) return false;
        if (this.dateIsSelected != otherDateCellState.dateIsSelected) return false;
        if (this.isFullBlockingDay != otherDateCellState.isFullBlockingDay) return false;
        return this.startDateRange == otherDateCellState.startDateRange;
    }

    @Override
    public final int hashCode() {
        // Flag order matters. todayOrLater true with thisMonth false gives 1231*31+1237 = 39398
        // after two steps, and the reverse gives 1237*31+1231 = 39578, so swapped flags do not
        // collide at this point.
        int result = Boolean.hashCode(this.todayOrLater);
        result = 31 * result + Boolean.hashCode(this.thisMonth);
        result = 31 * result + Boolean.hashCode(this.dateIsSelected);
        result = 31 * result + Boolean.hashCode(this.isFullBlockingDay);
        result = 31 * result + Boolean.hashCode(this.startDateRange);
        return result;
    }

    @Override
    public final String toString() {
        return "DateCellState(todayOrLater=" + this.todayOrLater + ", thisMonth=" + this.thisMonth + ", dateIsSelected=" + this.dateIsSelected + ", isFullBlockingDay=" + this.isFullBlockingDay + ", startDateRange=" + this.startDateRange + ')';
    }
}
