/*
 * The layout's root is itself the ImageView, so bind only casts the given view. A view of any
 * other class throws ClassCastException, and a null view is stored as null.
 */
package com.notification.hush.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the wizard's close button, the root of create_rule_toolbar.
 */
public final class CreateRuleToolbarBinding implements ViewBinding {
    public final ImageView rootView;

    private CreateRuleToolbarBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static CreateRuleToolbarBinding bind(View view) {
        return new CreateRuleToolbarBinding((ImageView) view);
    }
}
