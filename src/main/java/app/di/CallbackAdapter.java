package app.di;

/**
 * Pairs a listener with an index; the class itself adds no behaviour.
 */
public final class CallbackAdapter implements androidx.hilt.work.WorkerAssistedFactory {
    public final int index;
    public final SwitchingProvider listener;

    public CallbackAdapter(SwitchingProvider listener, int index) {
        this.index = index;
        this.listener = listener;
    }
}
