package app.notifications;

import kotlin.jvm.functions.Function1;

/**
 * Functions shared by the notifications view model.
 */
public final class Functions {
    public static final Function1<Object, Object> IDENTITY = value -> value;

    private Functions() {
    }
}
