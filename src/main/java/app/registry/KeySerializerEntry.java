package app.registry;

/**
 * Immutable object pairing a key class with the {@link CoroutineScopeProvider} class.
 */
public final class KeySerializerEntry {

  public KeySerializerEntry(
                            Class keyClass) {
    this.keyClass = keyClass;
    // typeClass is always CoroutineScopeProvider.class; only keyClass varies.
    typeClass = CoroutineScopeProvider.class;
  }

  public final Class typeClass;
  public final Class keyClass;
}
