/*
 * Hilt entry point for building activity components; it adds nothing.
 */
package r6;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
