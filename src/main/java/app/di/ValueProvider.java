/*
 * Dagger provider that builds a new RetainedLifecycleImpl on every get call.
 */
package app.di;

public final class ValueProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
