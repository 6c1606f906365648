package app.callers.ui;

/**
 * A fragment's injection entry point on the fragment component. It declares no members.
 */
public interface G_2 {
}
