/*
 * Activity-retained component object: it keeps the application component, makes activity
 * components that point back to it, and supplies the retained lifecycle through a provider created
 * once in the constructor.
 */
package app.di;

public final class ModuleComponent implements dagger.hilt.android.components.ActivityRetainedComponent, r6.a_2, r6.e_2, dagger.hilt.internal.GeneratedComponent {
    public final ModuleComponent self;
    public final AppComponent2 module;
    public final dagger.internal.Provider factory;

    public ModuleComponent(AppComponent2 module) {
        this.self = this;
        this.module = module;
        // ValueProvider on its own returns a new RetainedLifecycleImpl per get; it is passed
        // through u6.a_2.a before being kept.
        this.factory = u6.a_2.a(new ValueProvider());
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(module, this);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) factory.get();
    }
}
