package app.button;

import android.content.Context;

import app.di.AppComponent2;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies a component for the application manager. Kind 26 builds the app's singleton component
 * around the application context.
 */
public final class ButtonComponentFactory implements ComponentSupplier {
    public final Object target;
    public final int kind;

    public ButtonComponentFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            default:
                return new AppComponent2(new ApplicationContextModule((Context) target));
        }
    }
}
