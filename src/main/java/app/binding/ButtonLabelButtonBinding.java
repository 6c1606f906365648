/*
 * Groups a left button, a text label and a right button that share one parent. The caller supplies
 * all three, since there is no bind method here.
 */
package app.binding;

import android.view.View;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonLabelButtonBinding implements ViewBinding {
    public final MaterialButton leftButton;
    public final TextView label;
    public final MaterialButton rightButton;

    public ButtonLabelButtonBinding(
            MaterialButton leftButton,
            TextView label,
            MaterialButton rightButton) {
        this.leftButton = leftButton;
        this.label = label;
        this.rightButton = rightButton;
    }

    /** The layout's root: the parent of the views this binding holds. */
    @Override
    public View getRoot() {
        // The root is not stored. It is read from leftButton's parent on each call, so it is null
        // while that button is detached.
        return (View) leftButton.getParent();
    }
}
