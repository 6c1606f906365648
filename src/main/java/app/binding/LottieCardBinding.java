/*
 * Holds a root, an animation or icon view and a title view for four card-like layouts. Each layout
 * has its own bind method, which looks up its children and throws NullPointerException naming a
 * missing id. layoutVariant records which bind method ran. The four-argument constructor also
 * fills the card and icon fields by checking the runtime types of the root and the second view, so
 * these stay null whenever the types do not match.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class LottieCardBinding implements ViewBinding {
    public final int layoutVariant;
    public final ViewGroup rootLayout;
    public final View animationView;
    public final View titleView;

    /**
     * card is set only for a CardView root and icon only when the second view is an ImageView;
     * otherwise each stays null.
     */
    public LottieCardBinding(ViewGroup viewGroup, View view, View view2, int i) {
        this.layoutVariant = i;
        this.rootLayout = viewGroup;
        this.animationView = view;
        this.titleView = view2;
        if (viewGroup instanceof CardView) {
            this.card = (CardView) viewGroup;
        }
        if (view instanceof ImageView) {
            this.icon = (ImageView) view;
        }
    }

    public LottieCardBinding(FrameLayout frameLayout, TextView textView, FrameLayout frameLayout2) {
        this.layoutVariant = 1;
        this.rootLayout = frameLayout;
        this.titleView = textView;
        this.animationView = frameLayout2;
    }

    public static LottieCardBinding bind(View view) {
        // i is moved to the id of each lookup before it runs, so the throw names the first view
        // not found.
        int i = 2131362397;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findOptionalView(view, 2131362397);
        if (lottieAnimationView != null) {
            i = 2131362532;
            TextView textView = (TextView) ViewFinder.findOptionalView(view, 2131362532);
            if (textView != null) {
                // LottieAnimationView extends ImageView, so icon ends up holding the animation
                // view, while card stays null because the root is a ConstraintLayout.
                return new LottieCardBinding((ConstraintLayout) view, lottieAnimationView, textView, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LottieCardBinding bindCard(View view) {
        ImageView imageView = (ImageView) ViewFinder.findOptionalView(view, 2131362444);
        if (imageView != null) {
            CardView cardView = (CardView) view;
            // The card is passed as both root and title view, so card holds it and icon holds the
            // ImageView; layoutVariant is 3.
            return new LottieCardBinding(cardView, imageView, cardView, 3);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362444)));
    }

    public static LottieCardBinding bindFrame(View view) {
        TextView textView = (TextView) ViewFinder.findOptionalView(view, 2131362187);
        if (textView != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            // Uses the three-argument constructor, which leaves card and icon null; the frame
            // serves as both root and animationView.
            return new LottieCardBinding(frameLayout, textView, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362187)));
    }

    public static LottieCardBinding bindMaterialCard(View view) {
        MaterialCardView materialCardView = (MaterialCardView) view;
        ImageView imageView = (ImageView) ViewFinder.findOptionalView(view, 2131362444);
        if (imageView != null) {
            // Here the card is the second argument and the ImageView the third, so animationView
            // holds the card and titleView the ImageView; card is set and icon stays null.
            return new LottieCardBinding(materialCardView, materialCardView, imageView, 4);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362444)));
    }

    /**
     * Both branches cast rootLayout, so the call needs a MaterialCardView root, as
     * bindMaterialCard produces.
     */
    public final MaterialCardView getCardView() {
        switch (this.layoutVariant) {
            case 2:
                return (MaterialCardView) this.rootLayout;
            default:
                return (MaterialCardView) this.rootLayout;
        }
    }

    @Override
    public ViewGroup getRoot() {
        return rootLayout;
    }

    /** The card and its icon, for the card variant. */
    public CardView card;
    /**
     * Not final: only the four-argument constructor assigns these, so they stay null after the
     * other constructor.
     */
    public ImageView icon;
}
