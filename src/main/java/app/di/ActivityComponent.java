package app.di;

/** Injector of LaunchActivity, implemented by the activity component. */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
