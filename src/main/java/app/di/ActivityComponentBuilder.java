/*
 * Hilt builder for the activity component. activity() collects the activity, and build() creates
 * the component from the application component and the activity-retained component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

/** Builds the activity component under the activity-retained component. */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent2 component;
    public final ModuleComponent retainedComponent;
    public Activity activity;

    public ActivityComponentBuilder(AppComponent2 component, ModuleComponent retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call creates a new AppComponent from the two parent components, typed as Hilt's
        // ActivityComponent.
        return new AppComponent(component, retainedComponent);
    }
}
