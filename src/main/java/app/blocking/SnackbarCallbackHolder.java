/*
 * Subclasses the Material Snackbar callback to carry a Function0; no callback method is overridden
 * here.
 */
package app.blocking;

public final class SnackbarCallbackHolder extends com.google.android.material.snackbar.Snackbar.Callback {
    public final kotlin.jvm.functions.Function0 callback;

    public SnackbarCallbackHolder(kotlin.jvm.functions.Function0 $callback) {
        this.callback = $callback;
    }
}
