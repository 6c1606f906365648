package app.notifications;

/**
 * Implemented by the component that injects the notifications screen.
 */
public interface GeneratedEntryPoint {
}
