package s0;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards each value to a function.
 */
public final class p0_2 implements Observer {
    public final Function1 function;

    public p0_2(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
