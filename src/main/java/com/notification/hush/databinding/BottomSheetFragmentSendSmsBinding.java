/*
 * Holds the auto-reply SMS sheet's views in public final fields that are filled only through the
 * constructor. Whoever creates it must have found every view first, since no lookup or null check
 * happens here.
 */
package com.notification.hush.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the sheet that sets a rule's auto-reply SMS: the on/off switch, the message input
 * with its layout, and the confirm, cancel and back buttons.
 */
public final class BottomSheetFragmentSendSmsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView back;
    public final MaterialButton button;
    public final MaterialButton confirmButton;
    public final MaterialCardView card;
    public final TextInputEditText messageInput;
    public final TextInputLayout messageLayout;
    public final MaterialSwitch smsSwitch;

    /**
     * back comes before the buttons and smsSwitch comes last. Every argument is stored as given,
     * with no null check.
     */
    public BottomSheetFragmentSendSmsBinding(ConstraintLayout rootView, ImageView back, MaterialButton button, MaterialButton confirmButton, MaterialCardView card, TextInputEditText messageInput, TextInputLayout messageLayout, MaterialSwitch smsSwitch) {
        this.rootView = rootView;
        this.back = back;
        this.button = button;
        this.confirmButton = confirmButton;
        this.card = card;
        this.messageInput = messageInput;
        this.messageLayout = messageLayout;
        this.smsSwitch = smsSwitch;
    }

    /**
     * The covariant return type gives callers the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
