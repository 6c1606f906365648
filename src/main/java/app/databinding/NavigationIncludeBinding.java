/*
 * Wraps the root view of an included layout, and bind keeps the view exactly as given, without
 * looking anything up.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class NavigationIncludeBinding implements ViewBinding {
    public final View root;

    public NavigationIncludeBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NavigationIncludeBinding bind(View view) {
        return new NavigationIncludeBinding(view);
    }
}
