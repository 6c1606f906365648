/*
 * Binds a card layout that holds labels, a second card, an image, an action button, a range slider
 * and an included toggle group of six buttons. bind checks every required view by resource ID but
 * keeps only some of them. It builds the included group's binding from the included view's
 * children, then calls the constructor with eleven views. The constructor derives the rest: it
 * wraps the included binding's rootLayout in a ToggleGroupBinding. It also exposes several views a
 * second time under other names, such as root for card and rangeSlider for slider.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.RangeSlider;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

public final class RangeSliderBinding implements ViewBinding {
    /**
     * The root card of the binding, which the constructor also stores as root.
     */
    public final MaterialCardView card;
    public final TextView label;
    public final TextView caption;
    public final MaterialCardView secondCard;
    public final ImageView image;
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * The six-button group binding as bind built it; modeToggle is created from its rootLayout.
     */
    public final BarrierCardBinding toggleGroupBinding;
    public final RangeSlider slider;
    public final TextView rangeLabel;
    /** The mode buttons: the included toggle group. */
    public final ToggleGroupBinding modeToggle;
    /** The start time label over the slider. */
    public final TextView startTime;
    /** The end time label over the slider. */
    public final TextView endTime;
    /**
     * rangeSlider, root, title and subtitle alias slider, card, titleText and caption, so each
     * pair refers to the same view.
     */
    public final RangeSlider rangeSlider;
    public final MaterialCardView root;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Takes the eleven views that bind collects and derives everything else in the body. Callers
     * who build it directly must meet the same toggle group requirement.
     */
    public RangeSliderBinding(
            MaterialCardView card,
            TextView label,
            TextView caption,
            MaterialCardView secondCard,
            ImageView image,
            MaterialButton actionButton,
            TextView titleText,
            TextView valueText,
            BarrierCardBinding toggleGroupBinding,
            RangeSlider slider,
            TextView rangeLabel) {
        this.card = card;
        this.label = label;
        this.caption = caption;
        this.secondCard = secondCard;
        this.image = image;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.valueText = valueText;
        this.toggleGroupBinding = toggleGroupBinding;
        this.slider = slider;
        this.rangeLabel = rangeLabel;
        // A null toggleGroupBinding throws NullPointerException here, and a rootLayout that is not
        // a MaterialButtonToggleGroup throws ClassCastException.
        this.modeToggle = new ToggleGroupBinding((MaterialButtonToggleGroup) toggleGroupBinding.rootLayout);
        // valueText and rangeLabel double as the start and end time labels.
        this.startTime = valueText;
        this.endTime = rangeLabel;
        this.rangeSlider = slider;
        this.root = card;
        this.title = titleText;
        this.subtitle = caption;
    }

    /**
     * Root lookups run in ascending ID order, and each result is cast before its null test. A view
     * of the wrong type throws ClassCastException, and the first missing view throws
     * NullPointerException with its resource name. Ten of the looked-up views are only checked for
     * presence and then dropped.
     */
    public static RangeSliderBinding bind(View rootView) {
        // id is reassigned before each lookup, so the throw can name the current resource.
        int id;

        // Presence check only: the cast result is compared with null and discarded, so the view
        // must exist but is not bound.
        id = 2131361957;
        if ((TextView) ViewFinder.findViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131361958;
        if ((MaterialCardView) ViewFinder.findViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131361959;
        if ((TextView) ViewFinder.findViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131361983;
        // Kept views such as this label are passed to the constructor in the order they were
        // found, with the included binding built in between.
        TextView label = (TextView) ViewFinder.findViewById(rootView, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131362017;
        TextView caption = (TextView) ViewFinder.findViewById(rootView, id);
        if (caption == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131362019;
        if ((TextView) ViewFinder.findViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131362021;
        if ((MaterialCardView) ViewFinder.findViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131362053;
        MaterialCardView secondCard = (MaterialCardView) ViewFinder.findViewById(rootView, id);
        if (secondCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131362114;
        ImageView image = (ImageView) ViewFinder.findViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131362135;
        MaterialButton actionButton = (MaterialButton) ViewFinder.findViewById(rootView, id);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131362196;
        TextView titleText = (TextView) ViewFinder.findViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131362280;
        if ((Guideline) ViewFinder.findViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131362382;
        if ((TextView) ViewFinder.findViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131362383;
        TextView valueText = (TextView) ViewFinder.findViewById(rootView, id);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131362384;
        if ((ImageView) ViewFinder.findViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The included view is searched under rootView like the others. Its own children are
        // searched next, before the remaining root views.
        id = 2131362702;
        // Kept as an untyped View until its children are found; it is cast to
        // MaterialButtonToggleGroup only when the included binding is built.
        View includedView = ViewFinder.findViewById(rootView, id);
        if (includedView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Children of the included toggle group are looked up and reported against the included view
        int includedId;

        // All six buttons are required, and the first one missing aborts bind before the guideline
        // and slider below are checked.
        includedId = 2131362188;
        MaterialButton toggleButton1 = (MaterialButton) ViewFinder.findViewById(includedView, includedId);
        if (toggleButton1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(includedId)));
        }

        includedId = 2131362189;
        MaterialButton toggleButton2 = (MaterialButton) ViewFinder.findViewById(includedView, includedId);
        if (toggleButton2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(includedId)));
        }

        includedId = 2131362190;
        MaterialButton toggleButton3 = (MaterialButton) ViewFinder.findViewById(includedView, includedId);
        if (toggleButton3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(includedId)));
        }

        includedId = 2131362191;
        MaterialButton toggleButton4 = (MaterialButton) ViewFinder.findViewById(includedView, includedId);
        if (toggleButton4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(includedId)));
        }

        includedId = 2131362192;
        MaterialButton toggleButton5 = (MaterialButton) ViewFinder.findViewById(includedView, includedId);
        if (toggleButton5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(includedId)));
        }

        includedId = 2131362193;
        MaterialButton toggleButton6 = (MaterialButton) ViewFinder.findViewById(includedView, includedId);
        if (toggleButton6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(includedId)));
        }

        // includedView must be a MaterialButtonToggleGroup, or this cast throws
        // ClassCastException. The buttons are passed in the order they were found.
        BarrierCardBinding includedBinding = new BarrierCardBinding((MaterialButtonToggleGroup) includedView,
                toggleButton1, toggleButton2, toggleButton3, toggleButton4, toggleButton5, toggleButton6);

        id = 2131362932;
        if ((Guideline) ViewFinder.findViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131363008;
        RangeSlider slider = (RangeSlider) ViewFinder.findViewById(rootView, id);
        if (slider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131363082;
        if ((TextView) ViewFinder.findViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131363083;
        TextView rangeLabel = (TextView) ViewFinder.findViewById(rootView, id);
        if (rangeLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // rootView must be a MaterialCardView. It becomes card and, through the constructor, root
        // as well.
        return new RangeSliderBinding(
                (MaterialCardView) rootView,
                label,
                caption,
                secondCard,
                image,
                actionButton,
                titleText,
                valueText,
                includedBinding,
                slider,
                rangeLabel
        );
    }

    /**
     * Returns card, which the constructor also stored as root, so getRoot and root agree.
     */
    @Override
    public MaterialCardView getRoot() {
        return card;
    }
}
