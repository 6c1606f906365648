/*
 * Adapts a Kotlin function to a LiveData Observer: each emitted value goes to function unchanged,
 * and kind is kept in a public field.
 */
package y1;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each value to a function.
 */
public final class j_2 implements Observer {
    public final int kind;
    public final Function1 function;

    public j_2(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
