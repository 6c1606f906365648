/*
 * Keeps a phone number as the raw string it was given, with no formatting or validation, and
 * compares by that string.
 */
package app.contacts;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

public final class PhoneNumber {
  public final String raw;

  public PhoneNumber(String raw) {
    this.raw = raw;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof PhoneNumber)) {
      return false;
    }

    PhoneNumber other = (PhoneNumber) object;

    if (!KotlinChecks.areEqual(raw, other.raw)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Dereferences raw, so it must be non-null before the number is hashed.
    return raw.hashCode();
  }

  @Override
  public final String toString() {
    return f0_2.l(new StringBuilder("PhoneNumber(raw="), raw, ')');
  }
}
