package app.registry;

/** Registry entry pairing a primitive class with the {@link KeyInfo} key class. */
public final class PrimitiveKeyEntry {

  public PrimitiveKeyEntry(Class primitiveClass) {
    this.primitiveClass = primitiveClass;
    // The key class is fixed to KeyInfo; only the primitive class varies.
    keyClass = KeyInfo.class;
  }

  public final Class primitiveClass;
  public final Class keyClass;
}
