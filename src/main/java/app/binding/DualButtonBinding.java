/*
 * Pairs two buttons that share one parent. The caller supplies them, and getRoot reads the root
 * from firstButton's parent on each call.
 */
package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public DualButtonBinding(
            MaterialButton firstButton,
            MaterialButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /** The layout's root: the parent of the views this binding holds. */
    @Override
    public View getRoot() {
        // Null while firstButton is detached.
        return (View) firstButton.getParent();
    }
}
