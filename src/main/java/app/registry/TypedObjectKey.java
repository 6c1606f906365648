package app.registry;

import util.bytes.Bytes;

import java.util.Objects;

/**
 * Immutable key class for use in the registry snapshot hash maps. Combines an object's identifier
 * with a class.
 */
public final class TypedObjectKey {

  public TypedObjectKey(Class keyClass, Bytes identifier) {
    this.keyClass = keyClass;
    this.identifier = identifier;
  }

  public final Class keyClass;
  public final Bytes identifier;

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof TypedObjectKey)) {
      return false;
    }
    TypedObjectKey that = (TypedObjectKey) object;
    // Both class and identifier must be equal. Lookups build a fresh key each time, so equality
    // decides matches, not identity.
    return that.keyClass.equals(this.keyClass) && that.identifier.equals(this.identifier);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping map lookups consistent with equals.
    return Objects.hash(keyClass, identifier);
  }

  @Override
  public String toString() {
    return keyClass.getSimpleName() + ", object identifier: " + identifier;
  }
}
