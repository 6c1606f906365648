package viewmodel;

import androidx.lifecycle.ViewModel;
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
    public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        ViewModelInitializer[] initializers = this.initializers;
        ViewModel result = null;
        // Every matching initializer is invoked and the last match wins. A later match whose value
        // is not a ViewModel resets the result to null, which leads to the throw below.
        for (ViewModelInitializer initializer : initializers) {
            if (Intrinsics.q(initializer.viewModelClass, modelClass)) {
                Object value = initializer.initializer.invoke(extras);
                if (value instanceof ViewModel) {
                    result = (ViewModel) value;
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
