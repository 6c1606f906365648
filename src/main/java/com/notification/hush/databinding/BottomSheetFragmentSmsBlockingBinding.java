/*
 * Holds the SIM picker sheet's root, four buttons and the toggle group in public final fields. The
 * constructor sets them once, without any null check.
 */
package com.notification.hush.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Binding of the sheet that picks which SIM's SMS a rule blocks.
 */
public final class BottomSheetFragmentSmsBlockingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton disableSimBtn;
    public final MaterialButton sim1BlockBtn;
    public final MaterialButton sim2BlockBtn;
    public final MaterialButton sim3BlockBtn;
    /**
     * The toggle group is stored beside the buttons; this class neither links them nor tracks
     * which button is checked.
     */
    public final MaterialButtonToggleGroup smsBlockingToggleGroup;

    public BottomSheetFragmentSmsBlockingBinding(ConstraintLayout rootView, MaterialButton disableSimBtn, MaterialButton sim1BlockBtn, MaterialButton sim2BlockBtn, MaterialButton sim3BlockBtn, MaterialButtonToggleGroup smsBlockingToggleGroup) {
        this.rootView = rootView;
        this.disableSimBtn = disableSimBtn;
        this.sim1BlockBtn = sim1BlockBtn;
        this.sim2BlockBtn = sim2BlockBtn;
        this.sim3BlockBtn = sim3BlockBtn;
        this.smsBlockingToggleGroup = smsBlockingToggleGroup;
    }

    /**
     * The covariant return type gives callers the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
