package app.registry;

import operations.KeyOperations;

/**
 * Immutable object containing all the information needed to register a {@link PrimitiveWrapper}.
 */
public final class PrimitiveWrapperEntry {

  public PrimitiveWrapperEntry(PrimitiveWrapper wrapper, Class primitiveClass) {
    this.wrapper = wrapper;
    this.primitiveClass = primitiveClass;
    // wrapperClass is always KeyOperations.class, regardless of which wrapper is passed in.
    wrapperClass = KeyOperations.class;
  }

  public final PrimitiveWrapper wrapper;
  public final Class wrapperClass;
  public final Class primitiveClass;
}
