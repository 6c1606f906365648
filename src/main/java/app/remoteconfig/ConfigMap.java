/*
 * A HashMap subtype with no members of its own, so it behaves exactly as HashMap.
 */
package app.remoteconfig;

import java.util.HashMap;

public final class ConfigMap extends HashMap {
}
