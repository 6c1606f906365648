/*
 * A list row that marks a date. It wraps one non-null ZonedDateTime, and its equality and hash
 * come from that value alone.
 */
package app.notifications;

import app.http.Intrinsics;

import java.time.ZonedDateTime;

public final class DateHeaderItem extends ListItem {
    public final ZonedDateTime date;

    public DateHeaderItem(ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "date");
        this.date = zonedDateTime;
    }

  @Override
  public final boolean equals(Object other) {
    // Two headers are equal when their dates are equal by ZonedDateTime.equals, which also
    // compares the zone, so the same instant in two zones counts as different.
    if (this != other) {
      if (!(other instanceof DateHeaderItem)) {
              return false;
          }
          return Intrinsics.areEqual(this.date, ((DateHeaderItem) other).date);
      }
      return true;
  }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "HeaderItem(date=" + this.date + ")";
    }
}
