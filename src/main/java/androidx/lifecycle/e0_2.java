/*
 * MutableLiveData with short names: d reads the value, k sets it and must run on the main thread,
 * and i posts it from any thread.
 */
package androidx.lifecycle;

public class e0_2<T> extends MutableLiveData<T> {
    public e0_2(T value) {
        super(value);
    }

    public e0_2() {
        super();
    }

    public final T d() {
        return getValue();
    }

    public final void i(T value) {
        postValue(value);
    }

    public final void k(T value) {
        setValue(value);
    }
}
