package app.blocking.ui3;

/**
 * Implemented by the component that injects the advanced app blocking screen.
 */
public interface AdvancedAppBlockingFragmentInjector {
}
