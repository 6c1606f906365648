/*
 * Finds a view by id among rootView's children for view bindings, or null.
 */
package j8;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class f_2 {
    private f_2() {
    }

    public static <T extends View> T y(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
