package com.notification.hush.databinding;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the yearly upsell sheet: the decline and accept buttons and the offer text.
 */
public final class BottomSheetFragmentUpsellYearlyBinding implements ViewBinding {
    public final MaterialButton leftButton;
    public final TextView monthlyCost00ButtonText;
    public final MaterialButton rightButton;

    public BottomSheetFragmentUpsellYearlyBinding(MaterialButton leftButton, TextView monthlyCost00ButtonText, MaterialButton rightButton) {
        this.leftButton = leftButton;
        this.monthlyCost00ButtonText = monthlyCost00ButtonText;
        this.rightButton = rightButton;
    }

    /** The sheet's root: the layout's ConstraintLayout that holds the buttons. */
    @Override
    public View getRoot() {
        ViewParent parent = leftButton.getParent();
        return parent instanceof View ? (View) parent : leftButton;
    }
}
