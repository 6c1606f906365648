/*
 * Hilt hands this builder the saved-state holder and then calls build to create the
 * activity-retained component as a child of the singleton-level component.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Builds the activity-retained component under the singleton component. */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    /**
     * This is the parent component that every component built here shares.
     */
    public final AppComponent2 component;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilder(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        // Returning this lets the holder call chain into build, as the builder interface expects.
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each call creates a new component over the same parent.
        return new ModuleComponent(component);
    }
}
