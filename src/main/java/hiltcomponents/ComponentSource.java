/*
 * A Hilt component manager interface whose component type is left as Object.
 */
package hiltcomponents;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentSource extends GeneratedComponentManager<Object> {
}
