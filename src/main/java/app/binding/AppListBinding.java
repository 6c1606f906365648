/*
 * Holds the views of the app list step as public final fields, and getRoot returns the outer
 * FrameLayout. Twenty-one views come in through the constructor. Four more fields are second names
 * for views already held, so both names always point at the same object. guidedLayout is the
 * nested binding of the step header, whose views StepHeaderViews also exposes under other names.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of the wizard's app list: the apps, their search bar and the loading and empty states.
 */
public final class AppListBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final RecyclerView appsList;
    public final ImageView searchIcon;
    public final CardView searchCard;
    public final TextView titleText;
    public final CircularProgressIndicator loadingSpinnerForApps;
    public final TextView loadingSpinnerForAppsText;
    public final MotionLayout motionLayout;
    public final TextView emptyBackdrop;
    public final TextView noAppsFoundTitle;
    public final TextView resultCountText;
    public final TextView queryText;
    public final EditText searchInput;
    public final MaterialCardView cancelCard;
    public final CircularProgressIndicator searchLoadingSpinner;
    public final ImageView searchButton;
    public final TextView emptyText;
    public final View divider;
    public final GuidedLayoutBinding guidedLayout;
    public final View trailingView;
    public final View lastView;
    /** The search bar, as the fragment reads it. */
    public final EditText searchField;
    /** The layout snackbars are shown in. */
    public final FrameLayout snackbarHost;
    /** The line under the header. */
    public final View separator;
    /** The title a tip points at. */
    public final TextView selectText;

    /**
     * Stores each argument in its field without checking for null. Several arguments share a type,
     * such as TextView, View and ImageView, so a swapped position compiles and wires the wrong
     * view.
     */
    public AppListBinding(FrameLayout rootLayout, RecyclerView appsList, ImageView searchIcon, CardView searchCard, TextView titleText, CircularProgressIndicator loadingSpinnerForApps, TextView loadingSpinnerForAppsText, MotionLayout motionLayout, TextView emptyBackdrop, TextView noAppsFoundTitle, TextView resultCountText, TextView queryText, EditText searchInput, MaterialCardView cancelCard, CircularProgressIndicator searchLoadingSpinner, ImageView searchButton, TextView emptyText, View divider, GuidedLayoutBinding guidedLayout, View trailingView, View lastView) {
        this.rootLayout = rootLayout;
        this.appsList = appsList;
        this.searchIcon = searchIcon;
        this.searchCard = searchCard;
        this.titleText = titleText;
        this.loadingSpinnerForApps = loadingSpinnerForApps;
        this.loadingSpinnerForAppsText = loadingSpinnerForAppsText;
        this.motionLayout = motionLayout;
        this.emptyBackdrop = emptyBackdrop;
        this.noAppsFoundTitle = noAppsFoundTitle;
        this.resultCountText = resultCountText;
        this.queryText = queryText;
        this.searchInput = searchInput;
        this.cancelCard = cancelCard;
        this.searchLoadingSpinner = searchLoadingSpinner;
        this.searchButton = searchButton;
        this.emptyText = emptyText;
        this.divider = divider;
        this.guidedLayout = guidedLayout;
        this.trailingView = trailingView;
        this.lastView = lastView;
        // The four aliases copy references, not views: searchField is searchInput, snackbarHost is
        // rootLayout, separator is divider and selectText is titleText. A change made through
        // either name, such as setting text, therefore shows on the same view. Each alias must be
        // assigned from the same argument as its original to keep that pairing.
        this.searchField = searchInput;
        this.snackbarHost = rootLayout;
        this.separator = divider;
        this.selectText = titleText;
    }

    /**
     * Returns rootLayout, which is also the object held as snackbarHost.
     */
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
