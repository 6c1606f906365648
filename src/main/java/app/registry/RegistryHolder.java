/*
 * Exposes a static shared instance, a static RegistryHelper, and an AtomicReference that starts
 * out holding null.
 */
package app.registry;

import java.util.concurrent.atomic.AtomicReference;

public final class RegistryHolder {
    public static final RegistryHolder INSTANCE = new RegistryHolder();
    public static final RegistryHelper helper = new RegistryHelper();

    public final AtomicReference<Object> registry = new AtomicReference<>();
}
