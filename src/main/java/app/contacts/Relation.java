/*
 * Wraps a name string, compared and hashed by that name alone.
 */
package app.contacts;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

public final class Relation {
  public final String name;

  public Relation(String name) {
    this.name = name;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof Relation)) {
      return false;
    }

    Relation other = (Relation) object;

    if (!KotlinChecks.areEqual(name, other.name)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Equal names give equal hashes; name is dereferenced, so a Relation built with null throws
    // here when hashed.
    return name.hashCode();
  }

  @Override
  public final String toString() {
    return f0_2.l(new StringBuilder("Relation(name="), name, ')');
  }
}
