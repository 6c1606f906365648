package app.hush.state;

/**
 * A single shared ScreenResult for the idle case. INSTANCE is its only instance.
 */
public final class IdleState extends ScreenResult
{
    public static final IdleState INSTANCE;

    private IdleState()
    {
        super();
    }

    static
    {
        IdleState instance = new IdleState();
        INSTANCE = instance;
    }
}
