/*
 * Wraps a mail address string, comparing and hashing by that string.
 */
package app.contacts;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

public final class MailAddress {
  public final String raw;

  public MailAddress(String raw) {
    this.raw = raw;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof MailAddress)) {
      return false;
    }

    MailAddress other = (MailAddress) object;

    if (!KotlinChecks.areEqual(raw, other.raw)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Delegates to String.hashCode, so raw must be non-null when hashed; e.g. raw "a" hashes to
    // 97, the same as the bare string.
    return raw.hashCode();
  }

  @Override
  public final String toString() {
    return f0_2.l(new StringBuilder("MailAddress(raw="), raw, ')');
  }
}
