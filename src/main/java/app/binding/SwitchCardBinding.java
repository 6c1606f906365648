/*
 * Holds a card, an image, a title and an inner layout for three switch-card layouts, with
 * layoutVariant recording which constructor filled the shared fields. bind reads the card layout
 * as variant 2, looking up three children and throwing NullPointerException naming the first
 * missing id. getRoot returns rootLayout, which in variant 2 is the inner ConstraintLayout, not
 * the card passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class SwitchCardBinding implements ViewBinding {
    public final int layoutVariant;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final View cardView;
    public final View secondCard;

    /**
     * Variant 0: both cards are kept, and rootLayout is an inner ConstraintLayout.
     */
    public SwitchCardBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.layoutVariant = 0;
        this.cardView = materialCardView;
        this.secondCard = materialCardView2;
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.titleText = textView;
    }

    /**
     * Variant 1: cardView and secondCard hold TextViews here.
     */
    public SwitchCardBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.layoutVariant = 1;
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.titleText = textView;
        this.cardView = textView2;
        this.secondCard = textView3;
    }

    /**
     * Variant 2: imageView holds the LottieAnimationView, which fits because that class extends
     * ImageView.
     */
    public SwitchCardBinding(MaterialCardView materialCardView, LottieAnimationView lottieAnimationView, TextView textView, ConstraintLayout constraintLayout, MaterialCardView materialCardView2) {
        this.layoutVariant = 2;
        this.cardView = materialCardView;
        this.imageView = lottieAnimationView;
        this.titleText = textView;
        this.rootLayout = constraintLayout;
        this.secondCard = materialCardView2;
    }

    public static SwitchCardBinding bind(View view) {
        int i = 2131361987;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findOptionalView(view, 2131361987);
        if (lottieAnimationView != null) {
            i = 2131362068;
            TextView textView = (TextView) ViewFinder.findOptionalView(view, 2131362068);
            if (textView != null) {
                i = 2131362069;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findOptionalView(view, 2131362069);
                if (constraintLayout != null) {
                    // The root is cast only after the three lookups, so a non-card root that has
                    // all three children throws ClassCastException.
                    MaterialCardView materialCardView = (MaterialCardView) view;
                    // The root card is passed as both cardView and secondCard, and the
                    // ConstraintLayout found by id becomes rootLayout.
                    return new SwitchCardBinding(materialCardView, lottieAnimationView, textView, constraintLayout, materialCardView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Both branches cast cardView, so the call needs a card there: variants 0 and 2 store one,
     * while variant 1 stores a TextView.
     */
    public final MaterialCardView getCardView() {
        switch (this.layoutVariant) {
            case 0:
                return (MaterialCardView) this.cardView;
            default:
                return (MaterialCardView) this.cardView;
        }
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
