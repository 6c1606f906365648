/*
 * A day and month with an optional year, compared and hashed by all three.
 */
package app.contacts;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

public final class EventDate {
  public final int dayOfMonth;
  public final int month;
  public final Integer year;

  /**
   * No range check is done, so any int day or month is accepted.
   */
  public EventDate(int dayOfMonth, int month, Integer year) {
    this.dayOfMonth = dayOfMonth;
    this.month = month;
    this.year = year;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof EventDate)) {
      return false;
    }

    EventDate other = (EventDate) object;

    // The two ints are compared before the boxed year.
    if (dayOfMonth != other.dayOfMonth) {
      return false;
    }

    if (month != other.month) {
      return false;
    }

    if (!KotlinChecks.areEqual(year, other.year)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int hash = Integer.hashCode(dayOfMonth) * 31;

    hash = f0_2.A(month, hash, 31);

    Integer year = this.year;
    // A null year contributes 0 to the hash.
    return hash + (year == null ? 0 : year.hashCode());
  }

  @Override
  public final String toString() {
    return "EventDate(dayOfMonth=" + dayOfMonth + ", month=" + month + ", year=" + year + ")";
  }
}
