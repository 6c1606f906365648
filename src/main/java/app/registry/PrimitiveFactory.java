package app.registry;

import app.keyset2.Primitive;

import java.security.GeneralSecurityException;

/** Creates a {@link Primitive} from a {@link KeyProto}. */
public interface PrimitiveFactory {
  /**
   * Creates a Primitive.
   *
   * @param key the key to create the primitive from
   */

  public Primitive createPrimitive(KeyProto key) throws GeneralSecurityException;
}
