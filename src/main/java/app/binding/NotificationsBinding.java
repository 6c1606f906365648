/*
 * Holds the notification history screen's views as public final fields, each set once from the
 * constructor argument of the same name. Included blocks arrive as their own binding objects, two
 * CardOnlyBinding and one SimpleLayoutBinding, while the rest are plain views. getRoot hands back
 * the CoordinatorLayout.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding class for the notification history screen.
 */
public final class NotificationsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    /**
     * Nested binding for the banner; its dismiss button and parent card are held as separate
     * CardView fields below.
     */
    public final CardOnlyBinding autoSmsBanner;
    public final CardView autoSmsBannerDismissButton;
    public final CardView autoSmsBannerParent;
    public final TextView dateText;
    public final ImageView toolbarImage;
    public final ConstraintLayout listAndTitle;
    public final CircularProgressIndicator loadingSpinner;
    /**
     * Nested binding of the empty state block; the two not-found texts below are held as their own
     * fields.
     */
    public final SimpleLayoutBinding emptyState;
    public final TextView noNotificationsFoundSubtitle;
    public final TextView noNotificationsFoundTitle;
    public final ImageView filterIcon;
    public final RecyclerView notificationList;
    public final EditText searchEditText;
    public final MaterialCardView searchCard;
    public final ImageView searchbarIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Second CardOnlyBinding field, of the same type as autoSmsBanner, so the two can be swapped
     * in a call without a compile error.
     */
    public final CardOnlyBinding todaysDateIndicator;

    /**
     * Twenty positional parameters, several sharing a type: five TextViews, three ImageViews, two
     * CardViews and two CardOnlyBindings. Java checks only the types, so callers must keep this
     * order exactly.
     */
    public NotificationsBinding(
            CoordinatorLayout root,
            AppBarLayout appBarLayout,
            CardOnlyBinding autoSmsBanner,
            CardView autoSmsBannerDismissButton,
            CardView autoSmsBannerParent,
            TextView dateText,
            ImageView toolbarImage,
            ConstraintLayout listAndTitle,
            CircularProgressIndicator loadingSpinner,
            SimpleLayoutBinding emptyState,
            TextView noNotificationsFoundSubtitle,
            TextView noNotificationsFoundTitle,
            ImageView filterIcon,
            RecyclerView notificationList,
            EditText searchEditText,
            MaterialCardView searchCard,
            ImageView searchbarIcon,
            TextView subtitleText,
            TextView titleText,
            CardOnlyBinding todaysDateIndicator
    ) {
        // Plain assignments with no null checks; a null argument is stored as it is.
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.autoSmsBanner = autoSmsBanner;
        this.autoSmsBannerDismissButton = autoSmsBannerDismissButton;
        this.autoSmsBannerParent = autoSmsBannerParent;
        this.dateText = dateText;
        this.toolbarImage = toolbarImage;
        this.listAndTitle = listAndTitle;
        this.loadingSpinner = loadingSpinner;
        this.emptyState = emptyState;
        this.noNotificationsFoundSubtitle = noNotificationsFoundSubtitle;
        this.noNotificationsFoundTitle = noNotificationsFoundTitle;
        this.filterIcon = filterIcon;
        this.notificationList = notificationList;
        this.searchEditText = searchEditText;
        this.searchCard = searchCard;
        this.searchbarIcon = searchbarIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.todaysDateIndicator = todaysDateIndicator;
    }

    /**
     * Narrows the return type to CoordinatorLayout.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
