package app.blocking;

/**
 * Wraps callback. SnackbarLifecycleObserver removes this holder from manager's list on destroy.
 */
public final class SnackbarCallbackHolder extends b4.o_2 {
    public final kotlin.jvm.functions.Function0 callback;

    public SnackbarCallbackHolder(kotlin.jvm.functions.Function0 $callback) {
        this.callback = $callback;
    }
}
