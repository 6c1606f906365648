/*
 * Looks up a card's image, title and subtitle by resource ID and wraps them together with the card
 * root. bind also requires two guidelines that it does not keep, and stops with a
 * NullPointerException naming the first view it cannot find. bind always builds variant 0. The
 * five-argument constructor marks variant 1 instead, and getRoot returns the card in both cases.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

public final class CardInfoBinding implements ViewBinding {
    /**
     * Set to 0 by the four-view constructor, which bind uses, and to 1 by the overload that takes
     * an extra int.
     */
    public final int variant;
    public final MaterialCardView card;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;

    public CardInfoBinding(
            MaterialCardView card,
            ImageView image,
            TextView title,
            TextView subtitle) {
        this.variant = 0;
        this.card = card;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public CardInfoBinding(
            MaterialCardView card,
            ImageView image,
            TextView title,
            TextView subtitle,
            int ignored) {
        // The int argument only selects this overload; its value is discarded.
        this.variant = 1;
        this.card = card;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Checks run in this order: start guideline, image, end guideline, title, subtitle. Each
     * lookup is cast before its null test, so a view of the wrong type throws ClassCastException
     * rather than the missing-view error. rootView must itself be a MaterialCardView, or the cast
     * in the return throws.
     */
    public static CardInfoBinding bind(View rootView) {
        int id;

        // Start guideline, required but not kept
        id = 2131362280;
        if ((Guideline) ViewFinder.findViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131362444;
        final ImageView image = (ImageView) ViewFinder.findViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // End guideline, required but not kept
        id = 2131362932;
        if ((Guideline) ViewFinder.findViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131362948;
        final TextView title = (TextView) ViewFinder.findViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131363025;
        final TextView subtitle = (TextView) ViewFinder.findViewById(rootView, id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new CardInfoBinding((MaterialCardView) rootView, image, title, subtitle);
    }

    @Override
    public MaterialCardView getRoot() {
        return card;
    }
}
