package app.di;

/** Injector of NavigationActivity, implemented by the activity component. */
public interface NavigationComponent {
}
