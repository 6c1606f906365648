/*
 * Pairs a key class with a primitive class so the two can act as one hash map key.
 */
package app.registry;

import java.util.Objects;

/**
 * An immutable key + input primitive pair, usable as a hash map key.
 */
public final class KeyPrimitivePair {

  public KeyPrimitivePair(Class keyClass, Class primitiveClass) {
    this.keyClass = keyClass;
    this.primitiveClass = primitiveClass;
  }

  public final Class keyClass;
  public final Class primitiveClass;

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof KeyPrimitivePair)) {
      return false;
    }
    KeyPrimitivePair that = (KeyPrimitivePair) object;
    // Two pairs are equal only when both classes match in their own roles, so a pair (A, B) never
    // equals (B, A).
    return that.keyClass.equals(this.keyClass) && that.primitiveClass.equals(this.primitiveClass);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same two fields keeps the hash consistent with equals, so equal pairs
    // find the same map entry.
    return Objects.hash(keyClass, primitiveClass);
  }

  @Override
  public String toString() {
    return keyClass.getSimpleName() + " with primitive type: " + primitiveClass.getSimpleName();
  }
}
