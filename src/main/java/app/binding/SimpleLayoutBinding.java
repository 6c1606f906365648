/*
 * Wraps a root layout with two views and a text label, and records in variant which factory or
 * constructor built it. bind returns variant 0 from two views and a label. bindAnimation returns
 * variant 3 from a Lottie animation, a label and an image. The four-argument constructor always
 * gives variant 1. getRoot returns root as a ConstraintLayout whatever the variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

/**
 * Binding class for small layouts with two views and a label.
 */
public final class SimpleLayoutBinding implements ViewBinding {
    /**
     * Passed in by the five-argument constructors, so its range is not checked. bind uses 0,
     * bindAnimation uses 3, and the four-argument constructor sets 1.
     */
    public final int variant;
    public final ViewGroup root;
    public final View first;
    public final View second;
    public final TextView label;

    /**
     * The general form: the root can be any ViewGroup, and variant is taken as given.
     */
    public SimpleLayoutBinding(
            ViewGroup root,
            View first,
            View second,
            TextView label,
            int variant
    ) {
        this.variant = variant;
        this.root = root;
        this.first = first;
        this.second = second;
        this.label = label;
    }

    /**
     * Takes label before second, so arguments typed (ConstraintLayout, View, TextView, View, int)
     * select this overload. bindAnimation relies on that.
     */
    public SimpleLayoutBinding(
            ConstraintLayout root,
            View first,
            TextView label,
            View second,
            int variant
    ) {
        this.variant = variant;
        this.root = root;
        this.first = first;
        this.label = label;
        this.second = second;
    }

    public SimpleLayoutBinding(
            ConstraintLayout root,
            TextView label,
            TextView first,
            MaterialCardView second
    ) {
        this.variant = 1;
        this.root = root;
        this.label = label;
        this.first = first;
        this.second = second;
    }

    /**
     * Requires two views and then a label, in that order, and throws NullPointerException naming
     * the first one missing. rootView must be a ConstraintLayout for the final cast.
     */
    public static SimpleLayoutBinding bind(View rootView) {
        int id;

        final View first = ViewFinder.findViewById(rootView, 2131362239);
        if (first == null) {
            id = 2131362239;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        final View second = ViewFinder.findViewById(rootView, 2131362242);
        if (second == null) {
            id = 2131362242;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        final TextView label = (TextView) ViewFinder.findViewById(rootView, 2131362971);
        if (label == null) {
            id = 2131362971;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // These argument types resolve to the ViewGroup overload, which stores variant 0 as given.
        return new SimpleLayoutBinding((ConstraintLayout) rootView, first, second, label, 0);
    }

    /**
     * Follows the same pattern for the animation view set; each view is cast to its type before
     * the null test.
     */
    public static SimpleLayoutBinding bindAnimation(View rootView) {
        int id;

        final LottieAnimationView animation = (LottieAnimationView) ViewFinder.findViewById(rootView, 2131362528);
        if (animation == null) {
            id = 2131362528;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        final TextView label = (TextView) ViewFinder.findViewById(rootView, 2131362532);
        if (label == null) {
            id = 2131362532;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        final ImageView image = (ImageView) ViewFinder.findViewById(rootView, 2131362533);
        if (image == null) {
            id = 2131362533;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // The animation becomes first and the image second. label sits third here so that the
        // ConstraintLayout overload is selected.
        return new SimpleLayoutBinding((ConstraintLayout) rootView, animation, label, image, 3);
    }

    /**
     * Every branch returns the same cast, so variant does not change the result.
     */
    public ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

}
