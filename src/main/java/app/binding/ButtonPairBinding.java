package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for a layout with two buttons.
 */
public final class ButtonPairBinding implements ViewBinding {
    public final MaterialButton  actionButton;
    public final MaterialButton  cancelButton;


    /**
     * Both buttons are stored as given; the constructor makes no null or type checks.
     */
    public ButtonPairBinding(

            MaterialButton  actionButton,
            MaterialButton  cancelButton) {

        this.actionButton  = actionButton;
        this.cancelButton  = cancelButton;

    }

    /** The layout's root: the parent of the two buttons. */
    @Override
    public View getRoot() {
        return (View) actionButton.getParent();
    }
}
