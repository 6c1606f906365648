package app.ui.detail;

/**
 * Implemented by the component that injects the notification detail screen.
 */
public interface DetailFragmentInjector {
}
