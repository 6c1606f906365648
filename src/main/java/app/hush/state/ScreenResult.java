package app.hush.state;

/**
 * The state of the import and export screen.
 */
public abstract sealed class ScreenResult
        permits IdleState, LoadingState, ErrorState, ExportSuccess, DismissedState, EmptyState {
}
