package app.registry;

import app.keyset2.Primitive;

/** Key returned by {@link KeyRegistry#parseKey} when no parser is registered for the key type. */
public final class LegacyKey extends Primitive {}
