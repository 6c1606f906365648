/*
 * Holds a button, a title text and a list view supplied by the caller; nothing is looked up here,
 * and the root is derived from the button.
 */
package app.binding;

import android.view.View;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    public final MaterialButton button;
    public final TextView titleText;
    public final RecyclerView recyclerView;

    public ButtonListBinding(MaterialButton materialButton, TextView textView, RecyclerView recyclerView) {
        this.button = materialButton;
        this.titleText = textView;
        this.recyclerView = recyclerView;
    }

    /** The layout's root: the parent of the views this binding holds. */
    @Override
    public View getRoot() {
        // getParent returns a ViewParent, hence the cast; while the button has no parent this
        // returns null.
        return (View) button.getParent();
    }
}
