package app.blocking.ui2;

/**
 * Implemented by the component that injects the app list screen.
 */
public interface AppListFragment_GeneratedInjector {
}
