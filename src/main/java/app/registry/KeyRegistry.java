package app.registry;

import app.keyset2.Primitive;

import exceptions.KeyCreationException;

import builders.RegistryBuilder;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * This class is a global singleton. It is used to register key managers, key parsers, primitive
 * keys and key serializers, and to parse keys.
 *
 * <p>This class is thread-safe.
 */
public final class KeyRegistry {
    public static final KeyRegistry INSTANCE = new KeyRegistry();

    // Uses AtomicReference to make it thread-safe, using the copy-on-write idiom.


    public final AtomicReference<KeyRegistrySnapshot> registry;

    /**
     * Seeds the reference with a snapshot, so registry.get() never returns null.
     */
    public KeyRegistry() {
        RegistryBuilder builder = new RegistryBuilder(16);
        KeyRegistrySnapshot snapshot = new KeyRegistrySnapshot(builder);
        registry = new AtomicReference<>(snapshot);
    }


    /**
     * Parse and return the key. The result is not intended to be interacted with by users, but will
     * only be used as an input into other registered objects.
     *
     * @param keyInfo The serialized key material
     * @return The parsed key
     * @throws GeneralSecurityException if there is no key parser for the requested key type.
     */
    public final Primitive parseKey(KeyInfo keyInfo) throws GeneralSecurityException {
        // Work on one snapshot, so concurrent registrations cannot change the maps under this
        // check.
        KeyRegistrySnapshot localSnapshot = registry.get();
        TypedObjectKey key =
                new TypedObjectKey(KeyInfo.class,
                        keyInfo.identifier);
        // Lookups match on the KeyInfo class plus the identifier derived from the type URL. With
        // no parser for that pair, a LegacyKey is returned and no factory is called.
        if (!localSnapshot.keyParsers.containsKey(key)) {
            // No parser registered: fall back to a legacy key.
            try {
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                LegacyKey legacyKey = new LegacyKey();
                // Dereferences keyMaterialType, so a null material type throws
                // NullPointerException here, which the catch below does not wrap.
                keyInfo.keyMaterialType.ordinal();
                return legacyKey;
            } catch (GeneralSecurityException e) {
                throw new KeyCreationException("Creating a LegacyProtoKey failed", e);
            }
        }

        // The registry is read again, so this lookup may see a newer snapshot than the check
        // above. The presence check is repeated against that snapshot before the cast.
        localSnapshot = registry.get();
        key =
                new TypedObjectKey(KeyInfo.class,
                        keyInfo.identifier);
        if (!localSnapshot.keyParsers.containsKey(key)) {
            throw new GeneralSecurityException(
                    "No Key Parser for requested key type " + key + " available");
        }
        // Values in keyParsers must be KeyManagerEntry instances, or this cast throws
        // ClassCastException.
        KeyManagerEntry parser = (KeyManagerEntry) localSnapshot.keyParsers.get(key);

        // The factory receives the KeyInfo itself, which is accepted as a KeyProto.
        return parser.factory.createPrimitive(keyInfo);
    }

    /**
     * Registers a {@link KeyManagerEntry} object.
     *
     * @throws GeneralSecurityException if the builder rejects the entry
     */
    public final synchronized void registerKeyManager(KeyManagerEntry keyManagerEntry)
            throws GeneralSecurityException {
        // Copy-on-write, as in every register method. Build from the current snapshot, then
        // publish a new one. If the builder throws, the published snapshot is left unchanged.
        RegistryBuilder builder = new RegistryBuilder(registry.get());
        builder.addKeyManager(keyManagerEntry);
        KeyRegistrySnapshot snapshot = new KeyRegistrySnapshot(builder);
        registry.set(snapshot);
    }

    /**
     * Registers a {@link PrimitiveKeyEntry} object.
     *
     * @throws GeneralSecurityException if the builder rejects the entry
     */
    public final synchronized void registerPrimitiveKey(PrimitiveKeyEntry primitiveKeyEntry)
            throws GeneralSecurityException {
        // Same copy-on-write sequence; a rejected entry leaves the current snapshot in place.
        RegistryBuilder builder = new RegistryBuilder(registry.get());
        builder.addPrimitiveKey(primitiveKeyEntry);
        KeyRegistrySnapshot snapshot = new KeyRegistrySnapshot(builder);
        registry.set(snapshot);
    }

    /**
     * Registers a {@link KeyParserEntry} object.
     *
     * @throws GeneralSecurityException if the builder rejects the entry
     */
    public final synchronized void registerKeyParser(KeyParserEntry keyParserEntry)
            throws GeneralSecurityException {
        // Same copy-on-write sequence; a rejected entry leaves the current snapshot in place.
        RegistryBuilder builder = new RegistryBuilder(registry.get());
        builder.addKeyParser(keyParserEntry);
        KeyRegistrySnapshot snapshot = new KeyRegistrySnapshot(builder);
        registry.set(snapshot);
    }

    /**
     * Registers a {@link KeySerializerEntry} object.
     *
     * @throws GeneralSecurityException if the builder rejects the entry
     */
    public final synchronized void registerKeySerializer(KeySerializerEntry keySerializerEntry)
            throws GeneralSecurityException {
        // Same copy-on-write sequence; a rejected entry leaves the current snapshot in place.
        RegistryBuilder builder = new RegistryBuilder(registry.get());
        builder.addKeySerializer(keySerializerEntry);
        KeyRegistrySnapshot snapshot = new KeyRegistrySnapshot(builder);
        registry.set(snapshot);
    }


}
