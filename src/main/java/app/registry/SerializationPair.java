/*
 * Pairs a key class with a serialization class so the two can act as one hash map key, with a
 * readable form for messages.
 */
package app.registry;

import java.util.Objects;

/**
 * An immutable key + serialization pair, usable as a hash map key.
 */
public final class SerializationPair {

  public SerializationPair(Class keyClass, Class serializationClass) {
    this.keyClass = keyClass;
    this.serializationClass = serializationClass;
  }

  public final Class keyClass;
  public final Class serializationClass;

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof SerializationPair)) {
      return false;
    }
    SerializationPair that = (SerializationPair) object;
    // Equal only when both classes match in their own roles; hashCode below combines the same two
    // fields, so equal pairs always hash alike and collide in the same bucket.
    return that.keyClass.equals(this.keyClass)
        && that.serializationClass.equals(this.serializationClass);
  }

  @Override
  public int hashCode() {
    return Objects.hash(keyClass, serializationClass);
  }

  @Override
  public String toString() {
    return keyClass.getSimpleName() + " with serialization type: " + serializationClass.getSimpleName();
  }
}
