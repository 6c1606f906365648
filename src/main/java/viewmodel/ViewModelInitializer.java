/*
 * Pairs a view-model class with an initializer function; the constructor always stores the shared
 * h_2.u as that function, whatever class is given.
 */
package viewmodel;

import kotlin.jvm.functions.Function1;

import y1.h_2;

public final class ViewModelInitializer {
    public final Class viewModelClass;
    public final Function1 initializer;

    public ViewModelInitializer(Class viewModelClass) {
        h_2 instance = h_2.u;
        this.viewModelClass = viewModelClass;
        initializer = instance;
    }
}
