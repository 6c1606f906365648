package com.notification.hush.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the row that holds the wizard's Back and Next buttons.
 */
public final class CreateRuleStepButtonsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public CreateRuleStepButtonsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
