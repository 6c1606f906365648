package app.blocking;

/**
 * Wraps callback. SnackbarLifecycleObserver removes this holder from manager's list on destroy.
 */
public final class SnackbarCallbackHolder extends b4.o_2 {
    public final p7.a_2 callback;

    public SnackbarCallbackHolder(p7.a_2 $callback) {
        this.callback = $callback;
    }
}
