/*
 * Looks up a view with the given id among the root's descendants, not the root itself; null when
 * none matches.
 */
package app.util;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewLookup {

    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
