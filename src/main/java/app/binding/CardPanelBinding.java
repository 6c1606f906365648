/*
 * Holds the views of several related panel layouts in one class, with layoutVariant recording
 * which constructor filled the shared fields. Each constructor puts different view types into the
 * same View-typed fields, so getRoot and getCardView switch on layoutVariant to find the root or
 * the card. bind reads a ConstraintLayout panel with a nested child layout whose text views go
 * into a separate DaysBinding. bindFrame reads a MaterialCardView panel. Both throw
 * NullPointerException naming the first required id that is absent.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class CardPanelBinding implements ViewBinding {
    /**
     * Every constructor sets this: 0 from the DaysBinding constructor, 1, 2 and 4 from their fixed
     * constructors, and any value from the first constructor's last argument. getRoot and
     * getCardView read it.
     */
    public final int layoutVariant;
    public final View rootLayout;
    public final View guideline;
    public final TextView titleText;
    public final View cardView;
    public final View imageView;
    /**
     * Holds a DaysBinding, a Guideline or a TextView depending on the constructor, hence the
     * Object type.
     */
    public final Object detailsBinding;

    /**
     * The only constructor whose variant comes from the caller; cardView receives the second
     * TextView and detailsBinding the second Guideline.
     */
    public CardPanelBinding(ViewGroup viewGroup, Guideline guideline, TextView textView, TextView textView2, ImageView imageView, Guideline guideline2, int i) {
        this.layoutVariant = i;
        this.rootLayout = viewGroup;
        this.guideline = guideline;
        this.titleText = textView;
        this.cardView = textView2;
        this.imageView = imageView;
        this.detailsBinding = guideline2;
    }

    /**
     * Variant 4: the CardView root lands in imageView, which is why getRoot returns imageView for
     * this variant, while rootLayout holds a Guideline.
     */
    public CardPanelBinding(CardView cardView, Guideline guideline, TextView textView, ImageView imageView, Guideline guideline2, TextView textView2) {
        this.layoutVariant = 4;
        this.imageView = cardView;
        this.rootLayout = guideline;
        this.titleText = textView;
        this.guideline = imageView;
        this.cardView = guideline2;
        this.detailsBinding = textView2;
    }

    /**
     * Variant 0, used by bind: rootLayout is the ConstraintLayout root and detailsBinding is the
     * nested DaysBinding.
     */
    public CardPanelBinding(ConstraintLayout constraintLayout, View view, TextView textView, CardView cardView, View view2, DaysBinding daysBinding) {
        this.layoutVariant = 0;
        this.rootLayout = constraintLayout;
        this.guideline = view;
        this.titleText = textView;
        this.imageView = cardView;
        this.cardView = view2;
        this.detailsBinding = daysBinding;
    }

    /**
     * Variant 2: the root card goes into guideline and rootLayout holds an inner ConstraintLayout,
     * so getRoot and getCardView read guideline for this variant.
     */
    public CardPanelBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2) {
        this.layoutVariant = 2;
        this.guideline = materialCardView;
        this.cardView = materialCardView2;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.imageView = imageView;
        this.detailsBinding = textView2;
    }

    /**
     * Variant 1: cardView receives a Guideline and guideline receives a plain View.
     */
    public CardPanelBinding(ConstraintLayout constraintLayout, TextView textView, Guideline guideline, ImageView imageView, View view, Guideline guideline2) {
        this.layoutVariant = 1;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.cardView = guideline;
        this.imageView = imageView;
        this.guideline = view;
        this.detailsBinding = guideline2;
    }

    public static CardPanelBinding bind(View view) {
        // i tracks the id of the outer lookup in progress so the final throw can name it.
        int i = 2131362506;
        View view2 = ViewFinder.findOptionalView(view, 2131362506);
        if (view2 != null) {
            i = 2131362578;
            TextView textView = (TextView) ViewFinder.findOptionalView(view, 2131362578);
            if (textView != null) {
                i = 2131362579;
                CardView cardView = (CardView) ViewFinder.findOptionalView(view, 2131362579);
                if (cardView != null) {
                    i = 2131362794;
                    View view3 = ViewFinder.findOptionalView(view, 2131362794);
                    if (view3 != null) {
                        i = 2131363124;
                        // The view with id 2131363124 is the nested layout; the lookups below
                        // search inside it rather than the root.
                        View view4 = ViewFinder.findOptionalView(view, 2131363124);
                        if (view4 != null) {
                            // i2 tracks the nested lookups separately, so a missing child of view4
                            // is reported through view4's resources while i keeps the last outer
                            // id.
                            int i2 = 2131362377;
                            TextView textView2 = (TextView) ViewFinder.findOptionalView(view4, 2131362377);
                            if (textView2 != null) {
                                i2 = 2131362577;
                                TextView textView3 = (TextView) ViewFinder.findOptionalView(view4, 2131362577);
                                if (textView3 != null) {
                                    i2 = 2131362824;
                                    TextView textView4 = (TextView) ViewFinder.findOptionalView(view4, 2131362824);
                                    if (textView4 != null) {
                                        i2 = 2131362949;
                                        TextView textView5 = (TextView) ViewFinder.findOptionalView(view4, 2131362949);
                                        if (textView5 != null) {
                                            i2 = 2131363002;
                                            TextView textView6 = (TextView) ViewFinder.findOptionalView(view4, 2131363002);
                                            if (textView6 != null) {
                                                i2 = 2131363078;
                                                TextView textView7 = (TextView) ViewFinder.findOptionalView(view4, 2131363078);
                                                if (textView7 != null) {
                                                    i2 = 2131363119;
                                                    TextView textView8 = (TextView) ViewFinder.findOptionalView(view4, 2131363119);
                                                    if (textView8 != null) {
                                                        // Both the root and view4 are cast to
                                                        // ConstraintLayout, so those must be their types;
                                                        // the trailing 1 is passed to DaysBinding unchanged.
                                                        return new CardPanelBinding((ConstraintLayout) view, view2, textView, cardView, view3, new DaysBinding((ConstraintLayout) view4, textView2, textView3, textView4, textView5, textView6, textView7, textView8, 1));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when view4 exists but one of its seven text views is
                            // missing; for example, i2 is 2131362824 if the first two were found
                            // and the third was not.
                            throw new NullPointerException("Missing required view with ID: ".concat(view4.getResources().getResourceName(i2)));
                        }
                    }
                }
            }
        }
        // Reached when one of the five outer lookups fails; a missing inner view has already
        // thrown above, so this only reports outer ids.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Reads a card-rooted panel: the root must be a MaterialCardView, is cast before any lookup,
     * and is passed as both the first and second constructor argument.
     */
    public static CardPanelBinding bindFrame(View view) {
        MaterialCardView materialCardView = (MaterialCardView) view;
        int i = 2131362138;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findOptionalView(view, 2131362138);
        if (constraintLayout != null) {
            i = 2131362269;
            TextView textView = (TextView) ViewFinder.findOptionalView(view, 2131362269);
            if (textView != null) {
                i = 2131362444;
                ImageView imageView = (ImageView) ViewFinder.findOptionalView(view, 2131362444);
                if (imageView != null) {
                    i = 2131362971;
                    TextView textView2 = (TextView) ViewFinder.findOptionalView(view, 2131362971);
                    if (textView2 != null) {
                        // With the root in both guideline and cardView and layoutVariant 2,
                        // getRoot and getCardView both return the root card.
                        return new CardPanelBinding(materialCardView, materialCardView, constraintLayout, textView, imageView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Variant 2 keeps its card in guideline. Every other variant is read from rootLayout, so for
     * those the call succeeds only when rootLayout holds a MaterialCardView.
     */
    public final MaterialCardView getCardView() {
        switch (this.layoutVariant) {
            case 2:
                return (MaterialCardView) this.guideline;
            default:
                return (MaterialCardView) this.rootLayout;
        }
    }

    @Override
    public View getRoot() {
        // Variant 2 stores its root in guideline and variant 4 stores it in imageView, as their
        // constructors place them; the rest use rootLayout.
        switch (this.layoutVariant) {
            case 2:
                return this.guideline;
            case 4:
                return this.imageView;
            default:
                return this.rootLayout;
        }
    }
}
