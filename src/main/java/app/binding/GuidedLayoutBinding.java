/*
 * Gives six different view sets, one per constructor, the same eight slots: root, content, title,
 * helper, two guideline slots and two button slots. variant records which constructor filled them.
 * Two factories fill it from a view tree. bind returns variant 0 for a card root. bindGuidedLayout
 * returns variant 2 for a ConstraintLayout root that is also passed as content. Each factory looks
 * views up by resource ID in a fixed order and throws NullPointerException naming the first one
 * missing. In several variants a slot holds a view unlike its name, such as text views in the
 * guideline slots of variant 4.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

public final class GuidedLayoutBinding implements ViewBinding {
    /**
     * 0 to 5, one value per constructor. getRoot switches on it, and callers need it to know what
     * each field really holds.
     */
    public final int variant;
    public final View actionButton;
    public final View guideStart1;
    /**
     * A MaterialCardView in variants 0 and 5, a ConstraintLayout in the rest.
     */
    public final ViewGroup root;
    public final View cancelButton;
    public final View guideEnd1;
    public final TextView titleText;
    public final View helperText;
    /**
     * Declared as Object rather than View because variant 3 stores a SimpleLayoutBinding here.
     */
    public final Object content;

    /**
     * Variant 1: image views fill the action and helper slots and a CardView the cancel slot;
     * content stays a plain View.
     */
    public GuidedLayoutBinding(
            ConstraintLayout root,
            ImageView helperText,
            Guideline guideStart1,
            ImageView actionButton,
            CardView cancelButton,
            TextView titleText,
            View content,
            Guideline guideEnd1
    ) {
        this.variant = 1;
        this.root = root;
        this.helperText = helperText;
        this.guideStart1 = guideStart1;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.content = content;
        this.guideEnd1 = guideEnd1;
    }

    /**
     * Variant 4 binds no guidelines: guideStart1 gets a TextView and guideEnd1 a CardView. It also
     * fills the six non-final SIM fields from the same arguments, so each of those views can be
     * reached under two names. No other constructor sets those fields, so they stay null in every
     * other variant.
     */
    public GuidedLayoutBinding(
            ConstraintLayout root,
            TextView titleText,
            CardView content,
            ImageView actionButton,
            TextView helperText,
            ImageView cancelButton,
            TextView guideStart1,
            CardView guideEnd1
    ) {
        this.variant = 4;
        this.root = root;
        this.titleText = titleText;
        this.content = content;
        this.actionButton = actionButton;
        this.helperText = helperText;
        this.cancelButton = cancelButton;
        this.guideStart1 = guideStart1;
        this.guideEnd1 = guideEnd1;
        this.guideEnd = titleText;
        this.sim1Icon = actionButton;
        this.sim1Label = helperText;
        this.sim2Icon = cancelButton;
        this.sim2Label = guideStart1;
        this.simInfoCard = guideEnd1;
    }

    /**
     * Variant 2, built by bindGuidedLayout, which passes the root again as content.
     */
    public GuidedLayoutBinding(
            ConstraintLayout root,
            ConstraintLayout content,
            Guideline guideStart1,
            ImageView actionButton,
            TextView titleText,
            Guideline guideEnd1,
            TextView helperText,
            TextView cancelButton
    ) {
        this.variant = 2;
        this.root = root;
        this.content = content;
        this.guideStart1 = guideStart1;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.guideEnd1 = guideEnd1;
        this.helperText = helperText;
        this.cancelButton = cancelButton;
    }

    /**
     * Variant 0, built by bind from a card root.
     */
    public GuidedLayoutBinding(
            MaterialCardView root,
            View content,
            TextView titleText,
            MaterialButton actionButton,
            MaterialButton cancelButton,
            Guideline guideStart1,
            Guideline guideEnd1,
            TextView helperText
    ) {
        this.variant = 0;
        this.root = root;
        this.content = content;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.guideStart1 = guideStart1;
        this.guideEnd1 = guideEnd1;
        this.helperText = helperText;
    }

    /**
     * Variant 5 has a card root like variant 0, but a CardView in the action slot and an ImageView
     * in the cancel slot.
     */
    public GuidedLayoutBinding(
            CardView actionButton,
            Guideline guideStart1,
            MaterialCardView root,
            ImageView cancelButton,
            Guideline guideEnd1,
            TextView titleText,
            TextView helperText,
            View content
    ) {
        this.variant = 5;
        this.actionButton = actionButton;
        this.guideStart1 = guideStart1;
        this.root = root;
        this.cancelButton = cancelButton;
        this.guideEnd1 = guideEnd1;
        this.titleText = titleText;
        this.helperText = helperText;
        this.content = content;
    }

    /**
     * Variant 3: content holds a whole SimpleLayoutBinding rather than a view, and cancelButton
     * holds a Lottie animation view, so callers must cast both.
     */
    public GuidedLayoutBinding(
            ConstraintLayout root,
            Guideline guideStart1,
            SimpleLayoutBinding content,
            ImageView actionButton,
            LottieAnimationView cancelButton,
            Guideline guideEnd1,
            TextView titleText,
            TextView helperText
    ) {
        this.variant = 3;
        this.root = root;
        this.guideStart1 = guideStart1;
        this.content = content;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.guideEnd1 = guideEnd1;
        this.titleText = titleText;
        this.helperText = helperText;
    }

    /**
     * Lookups run in this order, and the first null throws with that ID's resource name, so later
     * views are never searched. The root must be a MaterialCardView, or the cast in the return
     * throws ClassCastException after all lookups succeed.
     */
    public static GuidedLayoutBinding bind(View rootView) {
        int id;

        // content is kept as a plain View, so its concrete type is never checked.
        final View content = ViewFinder.findViewById(rootView, 2131362001);
        if (content == null) {
            id = 2131362001;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // Each following lookup repeats the pattern: find by ID, cast, and throw naming the
        // resource if the result is null.
        final TextView titleText = (TextView) ViewFinder.findViewById(rootView, 2131362027);
        if (titleText == null) {
            id = 2131362027;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // The cast runs before the null check, so a view of another type with this ID throws
        // ClassCastException rather than the missing-view error.
        final MaterialButton actionButton = (MaterialButton) ViewFinder.findViewById(rootView, 2131362080);
        if (actionButton == null) {
            id = 2131362080;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        final MaterialButton cancelButton = (MaterialButton) ViewFinder.findViewById(rootView, 2131362132);
        if (cancelButton == null) {
            id = 2131362132;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // Guideline Start
        final Guideline guideStart1 = (Guideline) ViewFinder.findViewById(rootView, 2131362280);
        if (guideStart1 == null) {
            id = 2131362280;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // Guideline End
        final Guideline guideEnd1 = (Guideline) ViewFinder.findViewById(rootView, 2131362932);
        if (guideEnd1 == null) {
            id = 2131362932;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // Helper Text
        final TextView helperTextView = (TextView) ViewFinder.findViewById(rootView, 2131363025);
        if (helperTextView == null) {
            id = 2131363025;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // These argument types, in this order (card, View, TextView, two buttons, two guidelines,
        // TextView), resolve to the variant 0 constructor.
        return new GuidedLayoutBinding(
                (MaterialCardView) rootView,
                content,
                titleText,
                actionButton,
                cancelButton,
                guideStart1,
                guideEnd1,
                helperTextView
        );
    }

    /**
     * Needs a ConstraintLayout root. The root is cast first, so a wrong root type throws
     * ClassCastException before any lookup. It then checks the start guideline, image, title, end
     * guideline, helper text and extra text in that order, throwing on the first one missing.
     */
    public static GuidedLayoutBinding bindGuidedLayout(View rootView) {
        int id;

        final ConstraintLayout layout = (ConstraintLayout) rootView;

        // Guideline Start
        final Guideline guideStart1 = (Guideline) ViewFinder.findViewById(rootView, 2131362280);
        if (guideStart1 == null) {
            id = 2131362280;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        final ImageView image = (ImageView) ViewFinder.findViewById(rootView, 2131362444);
        if (image == null) {
            id = 2131362444;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        final TextView titleText = (TextView) ViewFinder.findViewById(rootView, 2131362670);
        if (titleText == null) {
            id = 2131362670;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // Guideline End
        final Guideline guideEnd1 = (Guideline) ViewFinder.findViewById(rootView, 2131362932);
        if (guideEnd1 == null) {
            id = 2131362932;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        final TextView helperText = (TextView) ViewFinder.findViewById(rootView, 2131362944);
        if (helperText == null) {
            id = 2131362944;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        final TextView extraText = (TextView) ViewFinder.findViewById(rootView, 2131363013);
        if (extraText == null) {
            id = 2131363013;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // Maps image to actionButton and extraText to cancelButton, and passes layout as both root
        // and content.
        return new GuidedLayoutBinding(
                layout,
                layout,
                guideStart1,
                image,
                titleText,
                guideEnd1,
                helperText,
                extraText
        );
    }

    /**
     * Returns root: a ConstraintLayout in variants 1 to 4, a card in variants 0 and 5, which the
     * default branch returns uncast.
     */
    public ViewGroup getRoot() {
        // A ConstraintLayout is returned as a ViewGroup either way, so the casts only assert the
        // stored type.
        switch (variant) {
            case 4:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return root;
        }
    }


    /** The SIM info layout's views, which variant 4 holds under the names above. */
    public TextView guideEnd;
    /**
     * Set only by the variant 4 constructor. They are not final, so callers can reassign them.
     */
    public View sim1Icon;
    public View sim1Label;
    public View sim2Icon;
    public View sim2Label;
    public View simInfoCard;
}
