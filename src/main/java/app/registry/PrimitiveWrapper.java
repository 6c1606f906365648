package app.registry;

import app.keyset2.Primitive;

import java.security.GeneralSecurityException;

/**
 * Turns one Primitive into another object, and may reject it by throwing.
 */
public interface PrimitiveWrapper {
    /** Builds an object from the given {@link Primitive}. */
    Object wrap(Primitive primitive) throws GeneralSecurityException;
}
