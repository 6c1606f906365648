/*
 * A single shared ScreenResult for the empty case. The private constructor leaves INSTANCE,
 * created once at class load, as its only value.
 */
package app.hush.state;

public final class EmptyState extends ScreenResult
{
    public static final EmptyState INSTANCE;

    private EmptyState()
    {
        super();
    }

    static
    {
        EmptyState instance = new EmptyState();
        INSTANCE = instance;
    }
}
