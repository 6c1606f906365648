/*
 * A kotlinx.serialization generated serializer type that adds no members of its own.
 */
package serialization;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface ComponentEntryPoint extends GeneratedSerializer {
}
