package app.registry;

import app.keyset2.InputPrimitive;

import factories.ViewModelFactoryDeps;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * PrimitiveRegistry is a global singleton holding registered primitive wrappers and input
 * primitive classes.
 *
 * <p>This is a thread-safe implementation.
 */
public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();
    // Uses AtomicReference to make it thread-safe, using the copy-on-write idiom.

    public final AtomicReference<PrimitiveRegistrySnapshot> registry;

    /**
     * Seeds the reference with a snapshot, so registry.get() never returns null.
     */
    public PrimitiveRegistry() {
        ViewModelFactoryDeps builder = new ViewModelFactoryDeps(23,null);
        PrimitiveRegistrySnapshot snapshot = new PrimitiveRegistrySnapshot(builder);
        registry = new AtomicReference<>(snapshot);
    }


    /**
     * Returns the input primitive class for a primitive type.
     *
     * @throws GeneralSecurityException if no input primitive is registered for the class
     */
    public final Class getInputPrimitive(Class primitiveClass) throws GeneralSecurityException {
        // Read the snapshot once, so the check and the lookup below see the same maps even if a
        // wrapper is registered meanwhile.
        PrimitiveRegistrySnapshot localSnapshot = registry.get();
        if (!localSnapshot.primitiveKeys.containsKey(primitiveClass)) {
            throw new GeneralSecurityException("No input primitive class for " + primitiveClass + " available");
        }

        // Values in primitiveKeys must be InputPrimitive instances, or this cast throws
        // ClassCastException.
        InputPrimitive inputPrimitive = (InputPrimitive) localSnapshot.primitiveKeys.get(primitiveClass);
        return inputPrimitive.primitiveClass();
    }



    /**
     * Registers a {@link PrimitiveWrapperEntry} object.
     *
     * @throws GeneralSecurityException if the builder rejects the entry
     */
    public final synchronized void registerWrapper(PrimitiveWrapperEntry wrapperEntry)
            throws GeneralSecurityException {


    // Copy-on-write: copy the current snapshot into a builder, add, then publish a new snapshot.
    // Readers keep the old one. synchronized stops two registrations from copying the same
    // snapshot and losing one entry.
    ViewModelFactoryDeps builder = new ViewModelFactoryDeps(registry.get());
    builder.addWrapper(wrapperEntry);
    PrimitiveRegistrySnapshot snapshot = new PrimitiveRegistrySnapshot(builder);
    registry.set(snapshot);
  }


}
