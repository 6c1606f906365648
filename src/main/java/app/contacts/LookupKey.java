/*
 * Wraps a lookup key string, with equality and hash on that string alone.
 */
package app.contacts;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

public final class LookupKey {
  public final String value;

  public LookupKey(String value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof LookupKey)) {
      return false;
    }

    LookupKey other = (LookupKey) object;

    if (!KotlinChecks.areEqual(value, other.value)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Returns exactly the string's hash, so a LookupKey and its bare value hash alike; value must
    // be non-null here.
    return value.hashCode();
  }

  @Override
  public final String toString() {
    return f0_2.l(new StringBuilder("LookupKey(value="), value, ')');
  }
}
