package com.notification.hush.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the card for adding a network by name: its input field and its buttons.
 */
public final class NetworkCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialButton addButton;
    public final MaterialButton cancelButton;
    public final TextView label;
    public final MaterialCardView inputCard;
    public final EditText input;
    public final MaterialButton searchButton;
    public final TextView title;

    public NetworkCardBinding(MaterialCardView rootView, MaterialButton addButton, MaterialButton cancelButton, TextView label, MaterialCardView inputCard, EditText input, MaterialButton searchButton, TextView title) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.label = label;
        this.inputCard = inputCard;
        this.input = input;
        this.searchButton = searchButton;
        this.title = title;
        this.card = rootView;
        this.networkInput = input;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /** The card itself, which fades in when a network is added by hand. */
    public final MaterialCardView card;

    /** The field the network name is typed into. */
    public final EditText networkInput;
}
