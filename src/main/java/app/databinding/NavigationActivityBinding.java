/*
 * View binding for the navigation activity's layout. It holds the views the activity uses
 * directly, with the ConstraintLayout as the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public final class NavigationActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavBar;
    public final View separator;
    public final MaterialCardView missingPermissionsCard;
    /**
     * Binding for the included layout, which wraps that layout's root view.
     */
    public final NavigationIncludeBinding included;
    public final View footer;

    /**
     * Takes views that were already found, and neither looks them up nor checks them for null.
     */
    public NavigationActivityBinding(ConstraintLayout root, BottomNavigationView bottomNavBar, View separator,
            MaterialCardView missingPermissionsCard, NavigationIncludeBinding included, View footer) {
        this.root = root;
        this.bottomNavBar = bottomNavBar;
        this.separator = separator;
        this.missingPermissionsCard = missingPermissionsCard;
        this.included = included;
        this.footer = footer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
