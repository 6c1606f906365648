/*
 * Holds a button and three text views passed in by the caller; nothing is looked up here, and the
 * root comes from the button's parent.
 */
package app.binding;

import android.view.View;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {
    public final MaterialButton button;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    public ButtonTextBinding(MaterialButton materialButton, TextView textView, TextView textView2, TextView textView3) {
        this.button = materialButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    /** The layout's root: the parent of the views this binding holds. */
    @Override
    public View getRoot() {
        // The cast turns the ViewParent into a View; null comes back while the button has no
        // parent.
        return (View) button.getParent();
    }
}
