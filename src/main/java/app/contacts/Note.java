/*
 * Wraps a note's text, compared and hashed by that text.
 */
package app.contacts;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

public final class Note {
  public final String raw;

  public Note(String raw) {
    this.raw = raw;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof Note)) {
      return false;
    }

    Note other = (Note) object;

    if (!KotlinChecks.areEqual(raw, other.raw)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // A null raw makes this throw NullPointerException, so only notes with text can go into
    // hash-based collections.
    return raw.hashCode();
  }

  @Override
  public final String toString() {
    return f0_2.l(new StringBuilder("Note(raw="), raw, ')');
  }
}
