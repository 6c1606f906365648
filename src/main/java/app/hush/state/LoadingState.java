package app.hush.state;

/**
 * A single shared ScreenResult for the loading case. The private constructor keeps INSTANCE as the
 * only one.
 */
public final class LoadingState extends ScreenResult
{
    public static final LoadingState INSTANCE;

    private LoadingState()
    {
        super();
    }

    static
    {
        LoadingState instance = new LoadingState();
        INSTANCE = instance;
    }
}
