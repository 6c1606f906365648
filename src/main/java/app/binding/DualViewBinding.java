package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for a layout with two views.
 */
public final class DualViewBinding implements ViewBinding {
    public final View first;
    public final View second;

    /**
     * Holds the two views as given; neither argument is checked for null.
     */
    public DualViewBinding(
            View first,
            View second) {
        this.first = first;
        this.second = second;
    }

    /** The layout's root: the parent of the views this binding holds. */
    @Override
    public View getRoot() {
        return (View) first.getParent();
    }
}
