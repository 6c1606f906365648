/*
 * A LiveData holding any object, created with a starting value. e observes it for the owner's
 * lifetime, and k sets the value, which must run on the main thread.
 */
package state;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class MutableStateHolder extends MutableLiveData<Object> {

    public MutableStateHolder(Object value) {
        super(value);
    }

    public final void e(LifecycleOwner owner, Observer<? super Object> observer) {
        observe(owner, observer);
    }

    public final void k(Object value) {
        setValue(value);
    }
}
