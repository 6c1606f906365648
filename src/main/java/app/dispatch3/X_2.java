/*
 * Gives MutableLiveData's getValue, postValue and setValue short final names.
 */
package app.dispatch3;

import androidx.lifecycle.MutableLiveData;

public class X_2<T> extends MutableLiveData<T> {
    public X_2(T value) {
        super(value);
    }

    public X_2() {
        super();
    }

    public final T d() {
        return getValue();
    }

    /**
     * Posts the value to the main thread, so it can be called from any thread.
     */
    public final void i(T value) {
        postValue(value);
    }

    /**
     * Must run on the main thread; active observers get the value at once.
     */
    public final void k(T value) {
        setValue(value);
    }
}
