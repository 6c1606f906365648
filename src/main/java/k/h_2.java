/*
 * Builds a view model component: the two setters store their argument in v and w and return the
 * builder for chaining, while build asks t, cast to ViewModelComponentSource, for a component made
 * from u. The fields t and u are public and must be assigned before build is called.
 */
package k;

public final class h_2 implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public Object t;
    public Object u;
    public Object v;
    public Object w;

    public h_2() {
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        this.v = handle;
        return this;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        this.w = lifecycle;
        return this;
    }

    /** t is the singleton component and u the activity-retained one. */
    @Override
    public final dagger.hilt.android.components.ViewModelComponent build() {
        return ((app.di.ViewModelComponentSource) this.t).viewModelComponent(this.u);
    }
}
