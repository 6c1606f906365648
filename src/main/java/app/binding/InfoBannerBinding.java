/*
 * Holds the views of one info card as final fields, each set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** A dismissable info card: a heading, a body text and a close button. */
public final class InfoBannerBinding implements ViewBinding {
    public final MaterialCardView root;
    /**
     * Same object as root, set from the same argument; there is no separate container view.
     */
    public final MaterialCardView container;
    public final TextView heading;
    public final TextView body;
    public final View closeButton;

    public InfoBannerBinding(MaterialCardView root, TextView heading, TextView body, View closeButton) {
        this.root = root;
        this.container = root;
        this.heading = heading;
        this.body = body;
        this.closeButton = closeButton;
    }

    /**
     * Narrows the return type to MaterialCardView.
     */
    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
