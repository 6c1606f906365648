/*
 * A single shared ScreenResult for the dismissed case. Because the constructor is private, the
 * INSTANCE built in the static block is the only instance.
 */
package app.hush.state;

public final class DismissedState extends ScreenResult
{
    public static final DismissedState INSTANCE;

    private DismissedState()
    {
        super();
    }

    static
    {
        DismissedState instance = new DismissedState();
        INSTANCE = instance;
    }
}
