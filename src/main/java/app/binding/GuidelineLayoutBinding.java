/*
 * Holds the views of several layouts built around guidelines, with layoutVariant recording which
 * constructor filled the shared View-typed fields. The fields are named for one layout, but each
 * constructor stores different types in them, so a caller must know the variant before casting a
 * field. bind is the only builder here: it looks up eight children by id, throws
 * NullPointerException naming the first missing one, and uses the variant 2 constructor. getRoot
 * always returns rootLayout, and getLayout casts it to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class GuidelineLayoutBinding implements ViewBinding {
    /**
     * Values 0, 1, 2, 3 and 6 come from fixed constructors; the first constructor takes its value
     * from the caller.
     */
    public final int layoutVariant;
    public final View rootLayout;
    public final View guidelineStart;
    public final TextView titleText;
    public final View inputLayout;
    public final View imageView;
    public final View cardView;
    public final View guidelineEnd;
    public final View progressIndicator;
    public final View subtitleText;

    /**
     * The MaterialCardView goes into cardView and a plain View into rootLayout. The two buttons
     * land in guidelineStart and subtitleText, and the two Guidelines in guidelineEnd and
     * progressIndicator.
     */
    public GuidelineLayoutBinding(MaterialCardView materialCardView, View view, EditText editText, TextInputLayout textInputLayout, MaterialButton materialButton, MaterialButton materialButton2, Guideline guideline, Guideline guideline2, TextView textView, int i) {
        this.layoutVariant = i;
        this.cardView = materialCardView;
        this.rootLayout = view;
        this.imageView = editText;
        this.inputLayout = textInputLayout;
        this.guidelineStart = materialButton;
        this.subtitleText = materialButton2;
        this.guidelineEnd = guideline;
        this.progressIndicator = guideline2;
        this.titleText = textView;
    }

    /**
     * Variant 3: cardView holds a Guideline and guidelineEnd a plain View, while four ImageViews
     * fill imageView, inputLayout, guidelineStart and subtitleText.
     */
    public GuidelineLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, Guideline guideline, ImageView imageView3, TextView textView, ImageView imageView4, View view, Guideline guideline2) {
        this.layoutVariant = 3;
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.inputLayout = imageView2;
        this.cardView = guideline;
        this.guidelineStart = imageView3;
        this.titleText = textView;
        this.subtitleText = imageView4;
        this.guidelineEnd = view;
        this.progressIndicator = guideline2;
    }

    /**
     * Variant 0: the two progress indicators go into guidelineEnd and progressIndicator, and the
     * second card goes into guidelineStart.
     */
    public GuidelineLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, MaterialCardView materialCardView, ImageView imageView2, MaterialCardView materialCardView2, TextView textView, TextView textView2, CircularProgressIndicator circularProgressIndicator, CircularProgressIndicator circularProgressIndicator2) {
        this.layoutVariant = 0;
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.cardView = materialCardView;
        this.inputLayout = imageView2;
        this.guidelineStart = materialCardView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.guidelineEnd = circularProgressIndicator;
        this.progressIndicator = circularProgressIndicator2;
    }

    /**
     * Variant 2, the one bind builds: inputLayout and subtitleText hold Guidelines, guidelineEnd
     * holds the MaterialSwitch, and guidelineStart and progressIndicator hold plain Views.
     */
    public GuidelineLayoutBinding(ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView, CardView cardView, TextView textView, View view, Guideline guideline2, MaterialSwitch materialSwitch, View view2) {
        this.layoutVariant = 2;
        this.rootLayout = constraintLayout;
        this.inputLayout = guideline;
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleText = textView;
        this.guidelineStart = view;
        this.subtitleText = guideline2;
        this.guidelineEnd = materialSwitch;
        this.progressIndicator = view2;
    }

    /**
     * Variant 1: the second card goes into guidelineStart and the last TextView into
     * progressIndicator.
     */
    public GuidelineLayoutBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, Guideline guideline, TextView textView, ImageView imageView, TextView textView2, Guideline guideline2, TextView textView3) {
        this.layoutVariant = 1;
        this.rootLayout = constraintLayout;
        this.cardView = materialCardView;
        this.guidelineStart = materialCardView2;
        this.inputLayout = guideline;
        this.titleText = textView;
        this.imageView = imageView;
        this.subtitleText = textView2;
        this.guidelineEnd = guideline2;
        this.progressIndicator = textView3;
    }

    /**
     * Variant 6 is the only fixed variant whose rootLayout is a CardView rather than a
     * ConstraintLayout.
     */
    public GuidelineLayoutBinding(CardView cardView, Guideline guideline, TextView textView, ImageView imageView, ImageView imageView2, CircularProgressIndicator circularProgressIndicator, MaterialCardView materialCardView, Guideline guideline2, TextView textView2) {
        this.layoutVariant = 6;
        this.rootLayout = cardView;
        this.guidelineStart = guideline;
        this.titleText = textView;
        this.imageView = imageView;
        this.inputLayout = imageView2;
        this.guidelineEnd = circularProgressIndicator;
        this.cardView = materialCardView;
        this.progressIndicator = guideline2;
        this.subtitleText = textView2;
    }

    public static GuidelineLayoutBinding bind(View view) {
        // i always holds the id being looked up, so when a lookup comes back null the nesting
        // falls through with i naming the missing view. If the first seven are found and
        // 2131363048 is not, the message names 2131363048.
        int i = 2131362280;
        Guideline guideline = (Guideline) ViewFinder.findOptionalView(view, 2131362280);
        if (guideline != null) {
            i = 2131362444;
            ImageView imageView = (ImageView) ViewFinder.findOptionalView(view, 2131362444);
            if (imageView != null) {
                i = 2131362446;
                // This lookup is cast to CardView, so a view of another type under this id throws
                // ClassCastException rather than the missing-view exception.
                CardView cardView = (CardView) ViewFinder.findOptionalView(view, 2131362446);
                if (cardView != null) {
                    i = 2131362700;
                    TextView textView = (TextView) ViewFinder.findOptionalView(view, 2131362700);
                    if (textView != null) {
                        i = 2131362871;
                        View view2 = ViewFinder.findOptionalView(view, 2131362871);
                        if (view2 != null) {
                            i = 2131362932;
                            Guideline guideline2 = (Guideline) ViewFinder.findOptionalView(view, 2131362932);
                            if (guideline2 != null) {
                                i = 2131363031;
                                MaterialSwitch materialSwitch = (MaterialSwitch) ViewFinder.findOptionalView(view, 2131363031);
                                if (materialSwitch != null) {
                                    i = 2131363048;
                                    View view3 = ViewFinder.findOptionalView(view, 2131363048);
                                    if (view3 != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // eight lookups succeed.
                                        return new GuidelineLayoutBinding((ConstraintLayout) view, guideline, imageView, cardView, textView, view2, guideline2, materialSwitch, view3);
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

    /**
     * All three branches return rootLayout cast to ConstraintLayout, so a ConstraintLayout root is
     * required. Variant 6 stores a CardView there, and the first constructor stores whatever View
     * it is given.
     */
    public final ConstraintLayout getLayout() {
        switch (this.layoutVariant) {
            case 0:
                return (ConstraintLayout) this.rootLayout;
            case 1:
                return (ConstraintLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }

    @Override
    public View getRoot() {
        // Returns rootLayout for every variant, so the root's type follows the constructor used.
        return rootLayout;
    }
}
