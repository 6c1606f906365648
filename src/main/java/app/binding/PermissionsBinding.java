/*
 * Holds the permissions screen views passed to the constructor and derives the root from the
 * list's parent instead of storing it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of the permissions screen: its list, title, action button and bottom card. */
public final class PermissionsBinding implements ViewBinding {
    /**
     * Nested binding of the bottom card, not a plain view.
     */
    public final LottieCardBinding bottomBar;
    public final MaterialButton actionButton;
    public final ImageView headerImage;
    public final RecyclerView permissionsList;
    public final TextView nextCta;
    public final TextView titleText;

    public PermissionsBinding(LottieCardBinding bottomBar, MaterialButton actionButton, ImageView headerImage, RecyclerView permissionsList, TextView nextCta, TextView titleText) {
        this.bottomBar = bottomBar;
        this.actionButton = actionButton;
        this.headerImage = headerImage;
        this.permissionsList = permissionsList;
        this.nextCta = nextCta;
        this.titleText = titleText;
    }

    /**
     * Computes the root on each call from the list's current parent, so it returns null while the
     * list has no parent.
     */
    @Override
    public View getRoot() {
        return (View) this.permissionsList.getParent();
    }
}
