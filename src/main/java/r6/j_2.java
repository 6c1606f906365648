/*
 * Hilt entry point for building service components; it adds nothing.
 */
package r6;

public interface j_2 extends dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
