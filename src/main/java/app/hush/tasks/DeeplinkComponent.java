package app.hush.tasks;

/** Injector of DeeplinkActivity, implemented by the activity component. */
public interface DeeplinkComponent {
}
