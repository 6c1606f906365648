/*
 * Binds a ConstraintLayout that holds a title, a card, subtitle and detail texts, a Lottie
 * animation, a second card and footer text. bind finds each view by resource ID and throws
 * NullPointerException naming the first one missing. It also requires two views that it then
 * drops. The constructor just stores the eight kept views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

/**
 * Binding class for a layout with a Lottie animation and two cards.
 */
public final class LottieCardBinding2 implements ViewBinding {
    /**
     * bind passes its rootView here, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final TextView footerText;


    /**
     * The annotations are not enforced here: the constructor stores each argument as given, and
     * the trailing int is ignored.
     */
    public LottieCardBinding2(
            @NonNull ConstraintLayout root,
            TextView titleText,
            MaterialCardView card,
            TextView subtitleText,
            @NonNull TextView detailText,
            @NonNull LottieAnimationView animation,
            @NonNull MaterialCardView secondCard,
            @NonNull TextView footerText,
            int ignored
    ) {
        this.root = root;
        this.titleText = titleText;
        this.card = card;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.animation = animation;
        this.secondCard = secondCard;
        this.footerText = footerText;
    }

    /**
     * Views are looked up as untyped Views, and each null check runs before its cast. A missing
     * view therefore gives the missing-view error, while a view of the wrong type throws
     * ClassCastException at the cast. The last image lookup is the exception: it casts before its
     * null test.
     */
    public static LottieCardBinding2 bind(View rootView) {
        int id;

        // Required view, not kept in the binding
        final View anchor = ViewFinder.findViewById(rootView, 2131362009);
        // A null here throws before any of the kept views is searched.
        if (anchor == null) {
            id = 2131362009;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final View titleText = ViewFinder.findViewById(rootView, 2131362509);
        if (titleText == null) {
            id = 2131362509;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        TextView titleTextView = (TextView) titleText;

        final View card = ViewFinder.findViewById(rootView, 2131362510);
        if (card == null) {
            id = 2131362510;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        MaterialCardView cardView = (MaterialCardView) card;

        final View subtitle = ViewFinder.findViewById(rootView, 2131362718);
        if (subtitle == null) {
            id = 2131362718;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        TextView subtitleView = (TextView) subtitle;

        final View detail = ViewFinder.findViewById(rootView, 2131362757);
        if (detail == null) {
            id = 2131362757;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        TextView detailView = (TextView) detail;

        // LottieAnimationView (animation)
        final View animation = ViewFinder.findViewById(rootView, 2131362864);
        if (animation == null) {
            id = 2131362864;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The ID must belong to a LottieAnimationView or a subclass of it, or this cast throws.
        LottieAnimationView animationView = (LottieAnimationView) animation;

        // Second Card
        final View secondCardView = ViewFinder.findViewById(rootView, 2131363039);
        if (secondCardView == null) {
            id = 2131363039;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        MaterialCardView secondCard = (MaterialCardView) secondCardView;

        final View footer = ViewFinder.findViewById(rootView, 2131363040);
        if (footer == null) {
            id = 2131363040;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        TextView footerView = (TextView) footer;

        // Required image, not kept in the binding
        final ImageView image = (ImageView) ViewFinder.findViewById(rootView, 2131363043);
        if (image == null) {
            id = 2131363043;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }


        // The arguments follow the constructor's order. The trailing 0 only fills the extra int
        // parameter, whose value is discarded. rootView must be a ConstraintLayout, or this cast
        // throws.
        return new LottieCardBinding2((ConstraintLayout) rootView, titleTextView, cardView, subtitleView, detailView, animationView, secondCard, footerView, 0);
    }

    /**
     * Returns the stored root rather than doing a lookup, so it is the same view bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
