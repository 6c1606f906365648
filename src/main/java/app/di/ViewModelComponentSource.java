package app.di;

/** Makes the view-model component under an activity-retained component. */
public interface ViewModelComponentSource {
    dagger.hilt.android.components.ViewModelComponent viewModelComponent(Object retainedComponent);
}
