/*
 * An address held as a raw string plus a protocol string, compared and hashed on both.
 */
package app.contacts;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

public final class ImAddress {
  public final String raw;
  public final String protocol;

  public ImAddress(String raw, String protocol) {
    this.raw = raw;
    this.protocol = protocol;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof ImAddress)) {
      return false;
    }

    ImAddress other = (ImAddress) object;

    if (!KotlinChecks.areEqual(raw, other.raw)) {
      return false;
    }

    if (!KotlinChecks.areEqual(protocol, other.protocol)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields are dereferenced, so raw and protocol must be non-null whenever the object is
    // hashed.
    int hash = raw.hashCode();

    hash = hash * 31;

    // e.g. raw "a" (97) and protocol "b" (98) give 97 * 31 + 98 = 3105.
    return hash + protocol.hashCode();
  }

  @Override
  public final String toString() {
    return f0_2.l(new StringBuilder("ImAddress(raw=").append(raw).append(", protocol="), protocol, ')');
  }
}
