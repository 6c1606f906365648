/*
 * Binds a layout whose root is a FrameLayout and which holds a card and a buy button. bind finds
 * both children by id through require, which stops with an exception naming the first id that is
 * missing.
 */
package com.notification.hush.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.notification.hush.R;

/**
 * Binding of item_price_change_offer: the offer card and its buy button.
 */
public final class PriceChangeOfferCardBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final MaterialCardView card;
    public final MaterialButton buyButton;

    private PriceChangeOfferCardBinding(FrameLayout rootView, MaterialCardView card, MaterialButton buyButton) {
        this.rootView = rootView;
        this.card = card;
        this.buyButton = buyButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PriceChangeOfferCardBinding bind(View view) {
        // The arguments follow the constructor's order, so card is looked up before buyButton; a
        // root that is not a FrameLayout throws ClassCastException.
        return new PriceChangeOfferCardBinding((FrameLayout) view, require(view, R.id.card), require(view, R.id.buyButton));
    }

    /**
     * The generic type comes from the caller's target, so no cast is written. When the id is
     * absent the message carries the package-qualified resource name, for example "Missing
     * required view with ID: <package>:id/card".
     */
    private static <T extends View> T require(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }
}
