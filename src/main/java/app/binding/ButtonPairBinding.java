package app.binding;

import com.google.android.material.button.MaterialButton;

import binding.LayoutBinding;

/**
 * Binding class for a layout with two buttons.
 */
public final class ButtonPairBinding implements LayoutBinding {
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

}
