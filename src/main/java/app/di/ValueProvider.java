package app.di;

public final class ValueProvider implements u6.d_2 {
    @Override
    public final Object get() {
        // Creates a new instance on every get call.
        return new q6.g_2();
    }
}
