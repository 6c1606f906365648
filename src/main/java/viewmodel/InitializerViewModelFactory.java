package viewmodel;

import app.dispatch3.q0_2;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.http.Intrinsics;

public final class InitializerViewModelFactory implements Factory {
    public final ViewModelInitializer[] initializers;

    /**
     * The array is stored as given, not copied.
     */
    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        Intrinsics.F(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final q0_2 create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        ViewModelInitializer[] initializers = this.initializers;
        q0_2 result = null;
        // Every matching initializer is invoked and the last match wins. A later match whose value
        // is not a q0_2 resets the result to null, which leads to the throw below.
        for (ViewModelInitializer initializer : initializers) {
            if (Intrinsics.q(initializer.viewModelClass, modelClass)) {
                Object value = initializer.initializer.invoke(extras);
                if (value instanceof q0_2) {
                    result = (q0_2) value;
                } else {
                    result = null;
                }
            }
        }
        if (result == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        }
        return result;
    }
}
