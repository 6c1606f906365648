/*
 * Holds the views of a guideline-based layout with an image, two cards and a title. bind looks up
 * nine children by id, keeps six, and only checks that the other three exist. It then builds the
 * binding through the second constructor, naming the first missing id in a NullPointerException.
 * The two constructors fill the same fields with different types, so cardView, secondCard and
 * badgeView may each hold a card, an animation view, an image or a text view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class LottieGuidelineBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final View cardView;
    public final View secondCard;
    public final TextView titleText;
    public final View badgeView;
    public final View footerView;

    /**
     * Here cardView holds the animation view, secondCard a CardView and badgeView a second
     * TextView.
     */
    public LottieGuidelineBinding(ConstraintLayout constraintLayout, ImageView imageView, LottieAnimationView lottieAnimationView, CardView cardView, TextView textView, TextView textView2, View view) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.cardView = lottieAnimationView;
        this.secondCard = cardView;
        this.titleText = textView;
        this.badgeView = textView2;
        this.footerView = view;
    }

    /**
     * Used by bind: secondCard receives the second ImageView and badgeView the second card.
     */
    public LottieGuidelineBinding(ConstraintLayout constraintLayout, ImageView imageView, MaterialCardView materialCardView, ImageView imageView2, MaterialCardView materialCardView2, TextView textView, View view) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.cardView = materialCardView;
        this.secondCard = imageView2;
        this.badgeView = materialCardView2;
        this.titleText = textView;
        this.footerView = view;
    }

    public static LottieGuidelineBinding bind(View view) {
        // i holds the id of each lookup before it runs; if the first guideline is found but
        // 2131362444 is not, the throw names 2131362444.
        int i = 2131362280;
        // This guideline, the view 2131362871 and the guideline 2131362932 are required but not
        // stored; a null for any of them still ends in the exception.
        if (((Guideline) ViewFinder.findOptionalView(view, 2131362280)) != null) {
            i = 2131362444;
            ImageView imageView = (ImageView) ViewFinder.findOptionalView(view, 2131362444);
            if (imageView != null) {
                i = 2131362446;
                // Cast to MaterialCardView, so this id must hold one in the layout; another view
                // type throws ClassCastException.
                MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findOptionalView(view, 2131362446);
                if (materialCardView != null) {
                    i = 2131362465;
                    ImageView imageView2 = (ImageView) ViewFinder.findOptionalView(view, 2131362465);
                    if (imageView2 != null) {
                        i = 2131362466;
                        MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.findOptionalView(view, 2131362466);
                        if (materialCardView2 != null) {
                            i = 2131362700;
                            TextView textView = (TextView) ViewFinder.findOptionalView(view, 2131362700);
                            if (textView != null) {
                                i = 2131362871;
                                if (ViewFinder.findOptionalView(view, 2131362871) != null) {
                                    i = 2131362932;
                                    if (((Guideline) ViewFinder.findOptionalView(view, 2131362932)) != null) {
                                        i = 2131363048;
                                        View view2 = ViewFinder.findOptionalView(view, 2131363048);
                                        if (view2 != null) {
                                            // The root is cast to ConstraintLayout only after all
                                            // nine checks pass, and view2 becomes footerView.
                                            return new LottieGuidelineBinding((ConstraintLayout) view, imageView, materialCardView, imageView2, materialCardView2, textView, view2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
