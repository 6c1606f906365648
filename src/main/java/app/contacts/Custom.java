/*
 * A DataKind carrying a free-form label, compared and hashed by that label alone.
 */
package app.contacts;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

public final class Custom extends DataKind {
  public final String label;

  public Custom(String label) {
    this.label = label;
  }

  /**
   * Two distinct Custom instances with the same label compare equal, which matches hashCode.
   */
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof Custom)) {
      return false;
    }

    Custom other = (Custom) object;

    if (!KotlinChecks.areEqual(label, other.label)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // A null label hashes to 0.
    return label == null ? 0 : label.hashCode();
  }

  @Override
  public final String toString() {
    return f0_2.l(new StringBuilder("Custom(label="), label, ')');
  }
}
