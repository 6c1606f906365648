package app.registry;

import util.bytes.Bytes;

/** Registry entry holding a {@link PrimitiveFactory} and the identifier it is registered under. */
public final class KeyManagerEntry {
  public KeyManagerEntry(PrimitiveFactory factory, Bytes identifier) {
    this.factory = factory;
    this.identifier = identifier;
  }

  public final PrimitiveFactory factory;
  public final Bytes identifier;
  /**
   * The key class is always KeyInfo.class, whatever factory is passed in.
   */
  public final Class keyClass = KeyInfo.class;
}
