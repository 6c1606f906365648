package app.binding;

import com.google.android.material.button.MaterialButton;

import binding.LayoutBinding;

/**
 * Plain holder for two buttons; both references are stored as passed, unchecked and final.
 */
public final class DualButtonBinding implements LayoutBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public DualButtonBinding(
            MaterialButton firstButton,
            MaterialButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
