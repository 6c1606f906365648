package app.di;

/** Injector of the application, implemented by the singleton component. */
public interface AppInjector {
}
