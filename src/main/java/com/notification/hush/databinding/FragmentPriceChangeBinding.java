/*
 * Gathers the price-change screen's views into one object, built either by inflate or from an
 * existing view passed to bind. bind casts the root, resolves each child by ID through require and
 * wraps the two offer-card subtrees in PriceChangeOfferCardBinding. The first missing ID ends the
 * call with an exception, so a returned binding has every lookup satisfied.
 */
package com.notification.hush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.notification.hush.R;

/**
 * Binding of fragment_price_change: the close button, the lifetime offer card, the call-to-action
 * card and the explore button.
 */
public final class FragmentPriceChangeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout container;
    public final ImageButton closeButton;
    public final PriceChangeOfferCardBinding offer;
    public final PriceChangeOfferCardBinding ctaCard;
    public final MaterialButton btnExplore;

    private FragmentPriceChangeBinding(FrameLayout rootView, ImageButton closeButton, PriceChangeOfferCardBinding offer, PriceChangeOfferCardBinding ctaCard, MaterialButton btnExplore) {
        this.rootView = rootView;
        // container is the same FrameLayout object as rootView, reachable publicly while rootView
        // stays private.
        this.container = rootView;
        this.closeButton = closeButton;
        this.offer = offer;
        this.ctaCard = ctaCard;
        this.btnExplore = btnExplore;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and adds the root itself, so bind always gets the layout root. A null
     * parent with attachToParent true throws from addView.
     */
    public static FragmentPriceChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_price_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPriceChangeBinding bind(View view) {
        return new FragmentPriceChangeBinding(
                (FrameLayout) view,
                require(view, R.id.closeButton),
                PriceChangeOfferCardBinding.bind(require(view, R.id.offer)),
                PriceChangeOfferCardBinding.bind(require(view, R.id.ctaCard)),
                require(view, R.id.btnExplore));
    }

    /**
     * Lookup-or-throw helper: the unchecked generic cast means a view of the wrong class shows up
     * as ClassCastException at the call site, not here.
     */
    private static <T extends View> T require(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }
}
