package app.registry;

/** Abstract base class holding a key class. */
public abstract class TypedEntry {
  public final Class keyClass;

  /**
   * Subclasses set the key class once; it cannot change afterwards.
   */
  public TypedEntry(Class keyClass) {
    this.keyClass = keyClass;
  }
}
