/*
 * Holds the views of a card layout and builds them from an inflated view. bind looks up five child
 * views by id and stops at the first one that is missing. When all are present, it hands them and
 * the root card to the seven-argument card constructor. The other two constructors fill the same
 * seven fields from different view types. Every field is typed View or ViewGroup, so what a field
 * holds depends on which constructor filled it, and getRoot returns whatever went into rootLayout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class BarrierCardBinding implements ViewBinding {
    public final ViewGroup rootLayout;
    public final View iconView;
    public final View cardView;
    public final View imageView;
    public final View contentBarrier;
    public final View titleText;
    public final View footerView;

    /**
     * Stores each argument in the field at the matching position; titleText receives a TextView
     * here but is typed View.
     */
    public BarrierCardBinding(ViewGroup root, View iconView, View cardView, View imageView, View contentBarrier, TextView titleText, View footerView) {
        this.rootLayout = root;
        this.iconView = iconView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.contentBarrier = contentBarrier;
        this.titleText = titleText;
        this.footerView = footerView;
    }

    /**
     * Argument order does not match field order: the first card goes to footerView and the third
     * to rootLayout. bind passes the root card as both the third and fourth arguments, so
     * rootLayout and imageView hold the root while footerView holds the child card.
     */
    public BarrierCardBinding(MaterialCardView materialCardView, ImageView imageView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, TextView textView, ImageView imageView2, TextView textView2) {
        this.footerView = materialCardView;
        this.titleText = imageView;
        this.rootLayout = materialCardView2;
        this.imageView = materialCardView3;
        this.iconView = textView;
        this.contentBarrier = imageView2;
        this.cardView = textView2;
    }

    /**
     * Layout built on a ConstraintLayout root: imageView takes a plain View and contentBarrier
     * takes the Barrier.
     */
    public BarrierCardBinding(ConstraintLayout constraintLayout, TextView textView, View view, Barrier barrier, TextView textView2, ImageView imageView, MaterialCardView materialCardView) {
        this.rootLayout = constraintLayout;
        this.iconView = textView;
        this.imageView = view;
        this.contentBarrier = barrier;
        this.cardView = textView2;
        this.titleText = imageView;
        this.footerView = materialCardView;
    }

    public static BarrierCardBinding bind(View view) {
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that id. For example, if view 2131362162 is found but 2131362163 is not, i is
        // 2131362163 when the nesting falls through.
        int i = 2131362162;
        ImageView imageView = (ImageView) ViewFinder.findOptionalView(view, 2131362162);
        if (imageView != null) {
            i = 2131362163;
            MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findOptionalView(view, 2131362163);
            if (materialCardView != null) {
                // The root is cast here, after the first two lookups, so bind requires a
                // MaterialCardView root; any other root type throws ClassCastException once those
                // two children are found.
                MaterialCardView materialCardView2 = (MaterialCardView) view;
                i = 2131362967;
                TextView textView = (TextView) ViewFinder.findOptionalView(view, 2131362967);
                if (textView != null) {
                    i = 2131362969;
                    ImageView imageView2 = (ImageView) ViewFinder.findOptionalView(view, 2131362969);
                    if (imageView2 != null) {
                        i = 2131362970;
                        TextView textView2 = (TextView) ViewFinder.findOptionalView(view, 2131362970);
                        if (textView2 != null) {
                            // In this call titleText gets the first ImageView, iconView the first
                            // TextView, contentBarrier the second ImageView and cardView the
                            // second TextView.
                            return new BarrierCardBinding(materialCardView, imageView, materialCardView2, materialCardView2, textView, imageView2, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ViewGroup getRoot() {
        return rootLayout;
    }
}
