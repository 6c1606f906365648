package app.hush.tasks;

/** Injector of NotificationBlockingService, implemented by the service component. */
public interface NotificationBlockingServiceEntryPoint {
}
