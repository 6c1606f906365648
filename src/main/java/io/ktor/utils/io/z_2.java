/*
 * Turns a throwable into a new throwable through a reflected constructor whose parameter shape is
 * chosen by kind, with the original throwable kept as the cause; any failure along the way gives
 * null.
 */
package io.ktor.utils.io;

import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function1;

public final class z_2 implements Function1<Object, Object> {
    private final Constructor<?> constructor;
    private final int kind;

    public z_2(Constructor<?> constructor, int kind) {
        this.constructor = constructor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The cast sits outside the try, so a value that is not a Throwable throws
        // ClassCastException instead of giving null.
        Throwable cause = (Throwable) value;
        try {
            Throwable result;
            switch (kind) {
                case 4:
                    result = (Throwable) constructor.newInstance(cause.getMessage(), cause);
                    break;
                // This constructor takes only a message, so the cause is attached afterwards;
                // initCause throws if the constructor already set a cause, and that also ends in
                // null.
                case 5:
                    result = (Throwable) constructor.newInstance(cause.getMessage());
                    result.initCause(cause);
                    break;
                case 6:
                    result = (Throwable) constructor.newInstance(cause);
                    break;
                // Any other kind uses the constructor with no arguments and attaches the cause the
                // same way.
                default:
                    result = (Throwable) constructor.newInstance();
                    result.initCause(cause);
                    break;
            }
            return result;
        } catch (Throwable e) {
            // Reflection failures, a constructor of the wrong shape and exceptions thrown by the
            // constructor itself all give null.
            return null;
        }
    }
}
