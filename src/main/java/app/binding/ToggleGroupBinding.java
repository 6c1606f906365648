/*
 * Wraps a MaterialButtonToggleGroup that is both the binding's only view and its root, so getRoot
 * and the public field return the same object.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * A toggle group of buttons included in another layout.
 */
public final class ToggleGroupBinding implements ViewBinding {
    public final MaterialButtonToggleGroup root;

    public ToggleGroupBinding(MaterialButtonToggleGroup root) {
        this.root = root;
    }

    @Override
    public MaterialButtonToggleGroup getRoot() {
        return root;
    }
}
