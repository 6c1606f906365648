/*
 * Pairs a button with a list view passed in by the caller, taking the root from the button's
 * parent.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonRecyclerBinding implements ViewBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;

    public ButtonRecyclerBinding(MaterialButton materialButton, RecyclerView recyclerView) {
        this.button = materialButton;
        this.recyclerView = recyclerView;
    }

    /** The layout's root: the parent of the views this binding holds. */
    @Override
    public View getRoot() {
        // The cast is needed because getParent returns a ViewParent; a button with no parent
        // yields null.
        return (View) button.getParent();
    }
}
