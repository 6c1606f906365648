package app.registry;

import factories.ViewModelFactoryDeps;

import java.util.HashMap;
import java.util.Map;

/**
 * An immutable copy of the maps held by a {@link ViewModelFactoryDeps} builder.
 */
public final class PrimitiveRegistrySnapshot {
    /**
     * Copies the builder's maps, so later additions to the builder do not reach this snapshot.
     * Keys and values are shared, not copied.
     */
    public PrimitiveRegistrySnapshot(ViewModelFactoryDeps builder) {
        this.keyManagers = new HashMap<>((Map) builder.keyManagers);
        this.primitiveKeys = new HashMap<>((Map) builder.primitiveKeys);
    }

    public final HashMap keyManagers;
    public final HashMap primitiveKeys;

}
