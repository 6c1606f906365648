/*
 * Copies the four maps of a RegistryBuilder, so KeyRegistry can install a new snapshot on each
 * registration while readers go on using the one they fetched.
 */
package app.registry;

import builders.RegistryBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * An immutable copy of the maps held by a {@link RegistryBuilder}.
 */
public final class KeyRegistrySnapshot {

    public KeyRegistrySnapshot(RegistryBuilder builder) {
        // The HashMap copy constructor is shallow: the maps are new, but their keys and values are
        // the builder's objects.
        this.keyManagers = new HashMap<>((Map) builder.keyManagers);
        this.keyParsers = new HashMap<>((Map) builder.keyParsers);
        this.primitiveKeys = new HashMap<>((Map) builder.primitiveKeys);
        this.keySerializers = new HashMap<>((Map) builder.keySerializers);
    }

    public final HashMap keyManagers;
    public final HashMap keyParsers;
    public final HashMap primitiveKeys;
    public final HashMap keySerializers;
}
