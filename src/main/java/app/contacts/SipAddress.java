/*
 * Wraps an address string, compared and hashed by that string.
 */
package app.contacts;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

public final class SipAddress {
  public final String raw;

  public SipAddress(String raw) {
    this.raw = raw;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof SipAddress)) {
      return false;
    }

    SipAddress other = (SipAddress) object;

    if (!KotlinChecks.areEqual(raw, other.raw)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Matches the plain string's hash; e.g. raw "ab" gives 97 * 31 + 98 = 3105, and a null raw
    // fails here.
    return raw.hashCode();
  }

  @Override
  public final String toString() {
    return f0_2.l(new StringBuilder("SipAddress(raw="), raw, ')');
  }
}
