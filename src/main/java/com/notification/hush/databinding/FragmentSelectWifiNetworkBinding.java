/*
 * Holds the views of the Wi-Fi network selection screen as public fields filled by whoever
 * constructs it. This class does no lookups or checks of its own: the public constructor takes
 * every view and nested binding ready-made and stores it. getRoot returns the FrameLayout passed
 * first.
 */
package com.notification.hush.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.binding.LottieCardBinding;
import app.binding.SimpleLayoutBinding;

/**
 * Binding of fragment_select_wifi_network: the list of networks, the add-network card, the status
 * and error cards and the confirm button. SelectWifiNetworkBinder binds it from the inflated view.
 */
public final class FragmentSelectWifiNetworkBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final NetworkCardBinding card;
    public final ConstraintLayout clLayout;
    public final LottieCardBinding error;
    public final MaterialButton confirmButton;
    public final ImageView getPermissionCloseIcon;
    public final View getPermissionCover;
    public final SimpleLayoutBinding status;
    public final TextView subLabel;
    public final TextView subText;
    /**
     * Typed as the plain ViewBinding interface, so callers reach its views through getRoot or a
     * cast.
     */
    public final ViewBinding supportLayout;
    public final ImageView icon;
    public final TextView text;
    public final TextView header;
    public final View tintOverlay;
    public final RecyclerView viewRv;

    /**
     * Arguments are stored as given, with no null checks and no view lookups.
     */
    public FragmentSelectWifiNetworkBinding(FrameLayout rootView, NetworkCardBinding card, ConstraintLayout clLayout, LottieCardBinding error, MaterialButton confirmButton, ImageView getPermissionCloseIcon, View getPermissionCover, SimpleLayoutBinding status, TextView subLabel, TextView subText, ViewBinding supportLayout, ImageView icon, TextView text, TextView header, View tintOverlay, RecyclerView viewRv) {
        this.rootView = rootView;
        this.card = card;
        this.clLayout = clLayout;
        this.error = error;
        this.confirmButton = confirmButton;
        this.getPermissionCloseIcon = getPermissionCloseIcon;
        this.getPermissionCover = getPermissionCover;
        this.status = status;
        this.subLabel = subLabel;
        this.subText = subText;
        this.supportLayout = supportLayout;
        this.icon = icon;
        this.text = text;
        this.header = header;
        this.tintOverlay = tintOverlay;
        this.viewRv = viewRv;
        // inputPanel points at the same NetworkCardBinding as card, giving the add-network card a
        // second name. Although declared after getRoot, it is a final field and must be assigned
        // here in the constructor.
        this.inputPanel = card;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The card for adding a network by name. */
    public final NetworkCardBinding inputPanel;
}
