/*
 * Static lookups of a child view by id through ViewBindings. findChildViewById and findById make
 * the same call, and either one returns null when no view matches.
 */
package app.views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
