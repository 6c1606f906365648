/*
 * An account identified by name and type, compared and hashed on both.
 */
package app.contacts;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

public final class InternetAccount {
  public final String name;
  public final String type;

  /**
   * Either argument may be passed as null; only hashCode needs them present.
   */
  public InternetAccount(String name, String type) {
    this.name = name;
    this.type = type;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof InternetAccount)) {
      return false;
    }

    InternetAccount other = (InternetAccount) object;

    if (!KotlinChecks.areEqual(name, other.name)) {
      return false;
    }

    if (!KotlinChecks.areEqual(type, other.type)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Dereferences name and type, so both must be non-null for hashing; e.g. name "x" (120) and
    // type "y" (121) give 120 * 31 + 121 = 3841.
    int hash = name.hashCode();

    hash = hash * 31;

    return hash + type.hashCode();
  }

  @Override
  public final String toString() {
    return f0_2.l(new StringBuilder("InternetAccount(name=").append(name).append(", type="), type, ')');
  }
}
