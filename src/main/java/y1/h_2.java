/*
 * One shared factory function that makes a new, empty SavedStateHandlesVM on each call, whatever
 * extras are passed.
 */
package y1;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1<CreationExtras, SavedStateHandlesVM> {
    public static final h_2 u = new h_2();

    private h_2() {
    }

    @Override
    public SavedStateHandlesVM invoke(CreationExtras extras) {
        return new SavedStateHandlesVM();
    }
}
